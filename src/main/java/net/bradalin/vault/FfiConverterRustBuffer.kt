/*
 * Lets buffer-serialized converters implement only read, allocationSize and write, because lift
 * and lower delegate to liftFromRustBuffer and lowerIntoRustBuffer.
 */
package net.bradalin.vault

/**
 * A converter whose FFI form is a serialized RustBuffer, so lift and lower follow from read and write.
 */
public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}
