package net.bradalin.vault

import com.sun.jna.Callback
import com.sun.jna.Pointer

// A handler for callback events invoked through the FFI.
//
// Callbacks allow the Rust code to invoke foreign methods. Callbacks are used for supporting
// foreign objects and traits. Foreign code passed an object to to Rust, Rust stores the object
// in the handle map and uses the handle to reference the object. If the Rust side invokes a
// method, it makes a callback into the foreign code.
public interface ForeignCallback : Callback {
    /**
     * Returns a status code. argsData holds argsLen bytes of serialized arguments, and outBuf
     * takes the result or error.
     */
    public fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int
}
