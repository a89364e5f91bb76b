/*
 * Pairs a name with a mediaCount value, both stored as strings.
 */
package vigo.video.funny

data class tagChain(
        val name : String,
        val mediaCount : String
    )
