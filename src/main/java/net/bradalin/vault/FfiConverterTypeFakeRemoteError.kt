package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeFakeRemoteError : FfiConverterRustBuffer<FakeRemoteException> {
    override fun read(buf: ByteBuffer): FakeRemoteException {

        // The variant tag comes first. 1 is Err, which is followed by its reason string, and 2 is
        // NotImplemented, which has no payload. Any other tag throws.
        return when(buf.getInt()) {
            1 -> FakeRemoteException.Err(
                FfiConverterString.read(buf),
                )
            2 -> FakeRemoteException.NotImplemented()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Err needs 4 bytes for the tag plus the reason string; NotImplemented needs only the 4-byte
     * tag.
     */
    override fun allocationSize(value: FakeRemoteException) = when(value) {
        is FakeRemoteException.Err -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.`reason`)
        )
        is FakeRemoteException.NotImplemented -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
    }

    override fun write(value: FakeRemoteException, buf: ByteBuffer) {
        when(value) {
            is FakeRemoteException.Err -> {
                // Must match the tag read maps to Err.
                buf.putInt(1)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
            is FakeRemoteException.NotImplemented -> {
                // Must match the tag read maps to NotImplemented.
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
