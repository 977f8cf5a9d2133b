package unnamed

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

class PinnedChainCleanLambda(val pinner: CertificatePinner, val handshake: Handshake, val address: Address) : Function0<Any?> {
    override fun invoke(): Any? {
        // Throws NullPointerException when the pinner has no certificateChainCleaner.
        return pinner.certificateChainCleaner!!.clean(handshake.peerCertificates, address.url.host)
    }
}
