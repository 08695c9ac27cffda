/*
 * Checks a TLS peer's hostname against the subject alternative names of the peer's leaf
 * certificate. verify rejects non-ASCII hostnames, takes the first peer certificate and passes it
 * to matchesCertificate. For IP literals matchesCertificate compares against IP entries (type 7)
 * and otherwise against DNS entries (type 2), both fetched through getSubjectAltNames. No state is
 * kept between calls.
 */
package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * 使用手动验证器进行主机名验证，证书异常则返回 false
 */
object CertHostnameVerifier : HostnameVerifier {

    /**
     * 获取证书指定 SANs
     *
     * @param cert 证书实例
     * @param subjectType san 类型【2.dns 7.ip】
     * @return SANs，证书解析异常时为空
     */
    fun getSubjectAltNames(cert: X509Certificate, subjectType: Int): List<String> {
        return try {
            // A certificate without the SAN extension gives null here, which becomes an empty list
            // so callers simply find no match.
            val subjectAltNames: Collection<List<*>> = cert.subjectAlternativeNames ?: return emptyList()
            // Each entry is a [type, value] pair, so entries shorter than two cannot be read and
            // are dropped.
            subjectAltNames.filter { san ->
                san != null && san.size >= 2 && san[0] == subjectType
            }.mapNotNull {
                it[1] as String?
            }
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }

    /**
     * 手动验证主机名
     *
     * 验证规则：
     * 1、当是 ip 地址时，规范化后与类型为 ip 的 SAN 规范化结果比较
     * 2、其他情况与类型为 dns 的 SAN 比较，主机名与 SAN 为纯 ASCII 时先转小写
     * 2.1、主机名与 SAN 不得为空、不得以点开始、不得以两个点结束，比较前末尾统一补点
     * 2.2、SAN 不含通配符时精确比较
     * 2.3、SAN 以 "*." 开头且只有 1 个通配符时，通配符只匹配主机名最左边的一级
     */
    fun matchesCertificate(hostname: String, certificate: X509Certificate): Boolean {
        val host = hostname
        // 按 ip 地址类型进行处理
        if (host.matches(InetPatterns.IP_ADDRESS)) {
            // The host and each IP SAN both go through canonicalizeHost, so only their canonical
            // strings must be equal.
            val hostCan = host.canonicalizeHost()
            for (san in getSubjectAltNames(certificate, 7)) {
                if (hostCan == san.canonicalizeHost()) return true
            }
            return false
        }
        // 纯 ASCII 时转小写
        val lowerHost = if (host.length == host.utf8Size().toInt()) host.lowercase(Locale.US) else host
        for (san in getSubjectAltNames(certificate, 2)) {
            // 不支持点开头、以两个点结束及空字符串
            if (lowerHost.isEmpty()
                || lowerHost.startsWith(".")
                || lowerHost.endsWith("..")
                || san == null
                || san.isEmpty()
                || san.startsWith(".")
                || san.endsWith("..")) {
                continue
            }
            // 增加结束点
            val matchHost = if (!lowerHost.endsWith(".")) "$lowerHost." else lowerHost
            var pattern = if (!san.endsWith(".")) "$san." else san
            if (pattern.length == pattern.utf8Size().toInt()) pattern = pattern.lowercase(Locale.US)
            // 不含通配符时精确比较
            if (!pattern.contains("*")) {
                if (matchHost == pattern) return true
                continue
            }
            // 含通配符，且以 "*." 开始，并且只有 1 个通配符
            if (pattern.startsWith("*.")
                && pattern.indexOf('*', 1) == -1
                && matchHost.length >= pattern.length
                && "*." != pattern) {
                val suffix = pattern.substring(1) // 不含 '*' 号
                if (matchHost.endsWith(suffix)) {
                    val suffixStartIndex = matchHost.length - suffix.length
                    // 通配符匹配的部分不能含点
                    if (suffixStartIndex <= 0) return true
                    if (matchHost.lastIndexOf('.', suffixStartIndex - 1) == -1) return true
                }
            }
        }
        // 无匹配项时该返回 false
        return false
    }

    override fun verify(hostname: String, session: SSLSession): Boolean {
        // 仅处理纯 ASCII 主机名
        if (hostname.length != hostname.utf8Size().toInt()) return false
        return try {
            // 对端证书链
            val localCerts = session.peerCertificates
            // Index 0 of the peer chain is the peer's own certificate, so that is the one matched.
            val chainCert = localCerts[0] as X509Certificate
            // 按主机名比对证书
            matchesCertificate(hostname, chainCert)
        } catch (e: SSLException) {
            false
        }
    }

}
