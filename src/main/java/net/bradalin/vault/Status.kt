/*
 * Sealed status set: Initial and Loaded are single objects, Loading carries a loaded flag, and Err
 * carries an error string plus a loaded flag.
 */
package net.bradalin.vault

public sealed class Status {
    public object Initial : Status()
    
    public data class Loading(val `loaded`: kotlin.Boolean) : Status() {
        public companion object
    }
    
    public object Loaded : Status()
    
    public data class Err(val `error`: kotlin.String, val `loaded`: kotlin.Boolean) : Status() {
        public companion object
    }
    

    public companion object
}
