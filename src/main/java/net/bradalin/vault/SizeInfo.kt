/*
 * Sealed size description: Exact and Estimate each carry a Long size, while Unknown is a single
 * object with no value.
 */
package net.bradalin.vault

public sealed class SizeInfo {
    public data class Exact(val `size`: kotlin.Long) : SizeInfo() {
        public companion object
    }
    
    public data class Estimate(val `size`: kotlin.Long) : SizeInfo() {
        public companion object
    }
    
    public object Unknown : SizeInfo()
    

    public companion object
}
