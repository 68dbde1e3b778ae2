/*
 * Converts a Dialog record to and from a byte buffer for the foreign-function boundary, one field
 * at a time, each through the converter for that field's type. There are no tags or field names in
 * the buffer, so read, allocationSize and write must all visit the twelve fields in the same
 * order. The caller sizes the buffer with allocationSize before calling write.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeDialog : FfiConverterRustBuffer<Dialog> {
    override fun read(buf: ByteBuffer): Dialog {
        // Arguments are positional and read bytes in sequence, so they must follow both the Dialog
        // constructor order and the write order below. A misplaced string or boolean shifts every
        // later field.
        return Dialog(
                FfiConverterUInt.read(buf),
                FfiConverterTypeDialogType.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterTypeDialogButtonStyle.read(buf),
                FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of each field's encoded size. The DialogType and DialogButtonStyle
     * fields add 4 bytes each, as their converters define.
     */
    override fun allocationSize(value: Dialog) = (
            FfiConverterUInt.allocationSize(value.`id`) +
            FfiConverterTypeDialogType.allocationSize(value.`typ`) +
            FfiConverterString.allocationSize(value.`title`) +
            FfiConverterOptionalString.allocationSize(value.`message`) +
            FfiConverterString.allocationSize(value.`inputValue`) +
            FfiConverterBoolean.allocationSize(value.`isInputValueValid`) +
            FfiConverterOptionalString.allocationSize(value.`inputValueSelected`) +
            FfiConverterOptionalString.allocationSize(value.`inputPlaceholder`) +
            FfiConverterString.allocationSize(value.`confirmButtonText`) +
            FfiConverterBoolean.allocationSize(value.`confirmButtonEnabled`) +
            FfiConverterTypeDialogButtonStyle.allocationSize(value.`confirmButtonStyle`) +
            FfiConverterOptionalString.allocationSize(value.`cancelButtonText`)
    )

    /**
     * The buffer needs at least allocationSize(value) bytes left. If it has fewer, a ByteBuffer
     * put throws partway through and leaves a partial record.
     */
    override fun write(value: Dialog, buf: ByteBuffer) {
            FfiConverterUInt.write(value.`id`, buf)
            FfiConverterTypeDialogType.write(value.`typ`, buf)
            FfiConverterString.write(value.`title`, buf)
            FfiConverterOptionalString.write(value.`message`, buf)
            FfiConverterString.write(value.`inputValue`, buf)
            FfiConverterBoolean.write(value.`isInputValueValid`, buf)
            FfiConverterOptionalString.write(value.`inputValueSelected`, buf)
            FfiConverterOptionalString.write(value.`inputPlaceholder`, buf)
            FfiConverterString.write(value.`confirmButtonText`, buf)
            FfiConverterBoolean.write(value.`confirmButtonEnabled`, buf)
            FfiConverterTypeDialogButtonStyle.write(value.`confirmButtonStyle`, buf)
            FfiConverterOptionalString.write(value.`cancelButtonText`, buf)
    }
}
