/*
 * Finds the part of a host name that sits one label below the longest matching public suffix rule.
 * The first caller loads the rule data through state, and concurrent callers block on its latch;
 * the bytes and any load error then stay in state for all later calls. Each call encodes the
 * labels, looks up plain, wildcard and exception rules through AppUpdateHolder.findRule, and works
 * out from the chosen rule how many leading labels to drop.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.IDN
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A class that matches domain names against the "public suffixes" list.
 */
class PublicSuffixMatcher(val state: ExtrasReader) {

    /**
     * Identifies the registrable part of a given host name that is immediately
     * below the public suffix.
     * <p>
     * If f.ex. presented with the domain name "www.google.com", this method
     * will return "google.com".
     *
     * @param domain the domain name
     * @return registrable part of the host name or `null` if host name
     * is a public suffix itself
     * @throws IllegalStateException if the suffix list resource can't be loaded
     */
    fun getRegistrableDomain(domain: String): String? {
        val domainName = IDN.toUnicode(domain)
        val domainLabels = domainName.splitLabels()
        // The first caller reads the list, later callers wait until it is read
        val loadStarted = state.loadStarted as AtomicBoolean
        // The plain get skips the compareAndSet once loading has started; only the thread that
        // wins the compareAndSet reads the list.
        if (!loadStarted.get() && loadStarted.compareAndSet(false, true)) {
            var interrupted = false
            try {
                while (true) {
                    try {
                        state.readList()
                        break
                    } catch (e: InterruptedIOException) {
                        Thread.interrupted()
                        interrupted = true
                    } catch (e: IOException) {
                        state.loadError = e
                        break
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        } else {
            try {
                (state.loadLatch as CountDownLatch).await()
            } catch (e: InterruptedException) {
                // After an interrupted wait the flag is restored and the method goes on, throwing
                // below if the bytes are still null.
                Thread.currentThread().interrupt()
            }
        }
        // A failed load leaves bytes null, and the stored IOException becomes the cause.
        val rules = state.bytes as ByteData?
            ?: throw IllegalStateException("Unable to load " + state.resourceName + " resource.").apply {
                initCause(state.loadError as IOException?)
            }
        val domainLabelsArray = Array<ByteData>(domainLabels.size) { i ->
            ByteStringFactory.encode(domainLabels[i])
        }

        var longestRule: String? = null
        for (i in domainLabelsArray.indices) {
            longestRule = AppUpdateHolder.findRule(rules, domainLabelsArray, i)
            if (longestRule != null) {
                break
            }
        }
        var wildcardLongestRule: String? = null
        if (domainLabelsArray.size > 1) {
            // Works on a copy so the exception search still sees the real labels; replaced labels
            // are not restored, and the last label is never replaced.
            val labels = domainLabelsArray.copyOf()
            for (labelIdx in 0 until labels.size - 1) {
                labels[labelIdx] = WILDCARD
                wildcardLongestRule = AppUpdateHolder.findRule(rules, labels, labelIdx)
                if (wildcardLongestRule != null) {
                    break
                }
            }
        }
        var exceptionRule: String? = null
        // Exception rules are looked up only after a wildcard rule has matched.
        if (wildcardLongestRule != null) {
            for (i in 0 until domainLabelsArray.size - 1) {
                exceptionRule = AppUpdateHolder.findRule(
                    state.exceptionBytes as ByteData?
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property exceptionBytes has not been initialized"
                        ), domainLabelsArray, i
                )
                if (exceptionRule != null) {
                    break
                }
            }
        }

        // An exception rule wins; with no match the single-label wildcard list applies; otherwise
        // the rule with more labels is used, and a tie goes to the wildcard rule.
        val rule: List<String> = when {
            exceptionRule != null -> "!$exceptionRule".splitLabels()
            longestRule == null && wildcardLongestRule == null -> wildcardList
            else -> {
                val r1 = if (longestRule != null) longestRule.splitLabels() else emptyList<String>()
                val r2 = if (wildcardLongestRule != null) wildcardLongestRule.splitLabels() else emptyList<String>()
                if (r1.size > r2.size) r1 else r2
            }
        }

        // The host has exactly as many labels as a non-exception rule, so it is a suffix itself.
        if (domainLabels.size == rule.size && rule[0][0] != '!') {
            return null
        }

        // For 3 labels and a 1-label rule the offset is 3 - 2 = 1, so one leading label is
        // dropped; an exception rule of 2 labels also gives 3 - 2 = 1.
        val firstLabelOffset = if (rule[0][0] == '!') {
            domainLabels.size - rule.size
        } else {
            domainLabels.size - (rule.size + 1)
        }

        // The original domain is split here, not its Unicode form.
        return domain.splitLabels().asSequence()
            .drop(firstLabelOffset)
            .joinToString(".")
    }

    companion object {

        @JvmField
        val WILDCARD = ByteData(byteArrayOf(42).copyOf())
        @JvmField
        val wildcardList: List<String> = listOf("*")

        fun String.splitLabels(): List<String> {
            val strArray = split(*charArrayOf())
            // A trailing empty element is dropped.
            return if (strArray.last() == "") {
                strArray.dropLast(1)
            } else
                strArray
        }

        @JvmField
        val DEFAULT_INSTANCE = PublicSuffixMatcher(ExtrasReader(2))
    }
}
