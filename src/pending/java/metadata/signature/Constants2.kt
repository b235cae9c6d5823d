/*
 * Holds one value, computed once from ah.b_2.d_2.a() when the object is first used.
 */
package metadata.signature

 object Constants2 {

     val DEFAULT_LANGUAGE_VERSION = ah.b_2.d_2.a()

}
