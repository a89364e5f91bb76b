/*
 * Declares twelve activity classes with no bodies, so each behaves as a plain AppCompatActivity
 * and serves only as the class a started intent names.
 */
package vigo.video.funny

import androidx.appcompat.app.AppCompatActivity

// The category screens that catunity's buttons open.
class MainActivity : AppCompatActivity()
class Memes : AppCompatActivity()
class dance : AppCompatActivity()
class funny : AppCompatActivity()
class hot : AppCompatActivity()
class viral : AppCompatActivity()
class girls : AppCompatActivity()
class boys : AppCompatActivity()
class craft : AppCompatActivity()
class technology : AppCompatActivity()
class animals : AppCompatActivity()
class pranks : AppCompatActivity()
