package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeSizeInfo : FfiConverterRustBuffer<SizeInfo>{
    override fun read(buf: ByteBuffer): SizeInfo {
        
        // Tags 1, 2 and 3 map to Exact, Estimate and Unknown. The tags in write must use these
        // same numbers.
        return when(buf.getInt()) {
            1 -> SizeInfo.Exact(
               FfiConverterLong.read(buf)
               )
            2 -> SizeInfo.Estimate(
               FfiConverterLong.read(buf)
               )
            // Unknown carries no payload, so nothing is read after its tag.
            3 -> SizeInfo.Unknown
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Exact and Estimate differ only by tag, so their sizes are equal.
     */
    override fun allocationSize(value: SizeInfo) = when(value) {
        is SizeInfo.Exact -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterLong.allocationSize(value.size)
        )
        is SizeInfo.Estimate -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterLong.allocationSize(value.size)
        )
        is SizeInfo.Unknown -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
        )
    }

    override fun write(value: SizeInfo, buf: ByteBuffer) {
        when(value) {
            is SizeInfo.Exact -> {
                buf.putInt(1)
                FfiConverterLong.write(value.size, buf)
                Unit
            }
            is SizeInfo.Estimate -> {
                buf.putInt(2)
                FfiConverterLong.write(value.size, buf)
                Unit
            }
            is SizeInfo.Unknown -> {
                // No payload follows; read returns Unknown right after the tag.
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
