/*
 * Declares a singleton object with no state or members.
 */
package app.compat

object SharedInstance
