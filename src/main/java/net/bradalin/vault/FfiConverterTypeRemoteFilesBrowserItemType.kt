package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteFilesBrowserItemType : FfiConverterRustBuffer<RemoteFilesBrowserItemType>{
    override fun read(buf: ByteBuffer): RemoteFilesBrowserItemType {
        // Each value starts with a four-byte variant tag from 1 to 4. Any other tag, including 0,
        // throws instead of falling back to a default.
        return when(buf.getInt()) {
            1 -> RemoteFilesBrowserItemType.Bookmarks
            // Payload fields follow the tag directly, so only the tag tells the reader how many
            // more bytes belong to this value.
            2 -> RemoteFilesBrowserItemType.Place(FfiConverterTypeMountOrigin.read(buf))
            3 -> RemoteFilesBrowserItemType.File(FfiConverterTypeRemoteFileType.read(buf), FfiConverterTypeFileIconAttrs.read(buf))
            4 -> RemoteFilesBrowserItemType.Shared
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: RemoteFilesBrowserItemType): ULong {
        // Bookmarks and Shared carry no fields and take exactly the four tag bytes.
        return when(value) {
            is RemoteFilesBrowserItemType.Bookmarks -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is RemoteFilesBrowserItemType.Place -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeMountOrigin.allocationSize(value.`origin`)
                )
            is RemoteFilesBrowserItemType.File -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeRemoteFileType.allocationSize(value.`typ`)
                + FfiConverterTypeFileIconAttrs.allocationSize(value.`fileIconAttrs`)
                )
            is RemoteFilesBrowserItemType.Shared -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
        }
    }

    override fun write(value: RemoteFilesBrowserItemType, buf: ByteBuffer) {
        when(value) {
            is RemoteFilesBrowserItemType.Bookmarks -> {
                buf.putInt(1)
                Unit
            }
            is RemoteFilesBrowserItemType.Place -> {
                buf.putInt(2)
                FfiConverterTypeMountOrigin.write(value.`origin`, buf)
                Unit
            }
            is RemoteFilesBrowserItemType.File -> {
                // The tag numbers here must match the cases in read. File writes its type before
                // its icon attrs, the same order read consumes them.
                buf.putInt(3)
                FfiConverterTypeRemoteFileType.write(value.`typ`, buf)
                FfiConverterTypeFileIconAttrs.write(value.`fileIconAttrs`, buf)
                Unit
            }
            is RemoteFilesBrowserItemType.Shared -> {
                buf.putInt(4)
                Unit
            }
        }
    }
}
