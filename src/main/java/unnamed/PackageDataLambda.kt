/*
 * Decodes a Kotlin class header's data and string arrays into package metadata, pairing the name
 * resolver with the package proto.
 */
package unnamed

import me.eugeniomarletti.kotlin.metadata.PackageData
import me.eugeniomarletti.kotlin.metadata.shadow.load.kotlin.header.KotlinClassHeader
import me.eugeniomarletti.kotlin.metadata.shadow.metadata.jvm.deserialization.JvmProtoBufUtil

class PackageDataLambda(val header: KotlinClassHeader) : () -> PackageData {
    override fun invoke(): PackageData {
        // The non-null assertions throw if the header lacks data or strings.
        val (nameResolver, packageProto) = JvmProtoBufUtil.readPackageDataFrom(header.data!!, header.strings!!)
        return PackageData(nameResolver, packageProto)
    }
}
