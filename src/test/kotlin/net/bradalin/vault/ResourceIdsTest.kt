/*
 * Compares every int constant of the listed R classes with the id that the aapt-built R.java under
 * target gives the same name. It also asserts the total number of fields compared, so a field
 * added to or dropped from R fails the test too.
 */
package net.bradalin.vault

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/** The resource table that aapt built gives every name of the first commit's R.java its id. */
class ResourceIdsTest {
    @Test
    fun tableIdsEqualRJava() {
        val table = File("target/aapt-app-R.java").readText()
        val checked = listOf(R.color::class, R.drawable::class, R.mipmap::class, R.plurals::class, R.string::class,
            R.style::class, R.xml::class).sumOf { type ->
            val block = table.substringAfter("class ${type.simpleName} {").substringBefore("}")
            type.java.fields.onEach { field ->
                val id = Regex("""int ${field.name}\s*=\s*0x([0-9a-fA-F]+);""").find(block)?.groupValues?.get(1)
                assertEquals("${type.simpleName}.${field.name}", field.getInt(null), id?.toLong(16)?.toInt())
            }.size
        }
        assertEquals(270, checked)
    }
}
