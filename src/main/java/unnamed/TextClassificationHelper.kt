/*
 * Classifies the selected part of a text and publishes the result, along with the text and
 * selection, in an observable state. Equal text and selection seen again are skipped. The mutex
 * guards only the read and the write of that state, and the classifier runs outside it. Two calls
 * that overlap can therefore both classify, and whichever stores last wins. Request locales come
 * from the given preferences, or else from the first default locale.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext

class TextClassificationHelper(
    val coroutineContext: CoroutineContext,
    val context: Context,
    val settings: ClassifierSettings,
    val localePreferences: ImeHintLocales?,
) {
    val resultState = androidx.compose.runtime.e.e(null)
    val mutex = jv8()

    var classifier: TextClassifier? = null
    val lock = Any()

    /**
     * Classifies [chars] for [selection] unless the stored result already covers the same text and range.
     */
    suspend fun classifyText(
        chars: CharSequence,
        selection: Long,
        classifier: TextClassifier,
    ) {
        // The early return inside try still runs finally, so the mutex is released when the call
        // is skipped.
        mutex.e()
        try {
            val currentResult = (resultState as ObservableState).value as TextClassificationResult?
            if (currentResult != null && ltd.b(selection, currentResult.selection) && chars == currentResult.text) {
                return
            }
        } finally {
            mutex.g(null)
        }

        // The mutex is not held during classification, so the check above cannot stop a second
        // call that starts at the same time.
        val classification =
            classifier.classifyText(
                TextClassification.Request
                    .Builder(
                        chars,
                        ltd.f(selection),
                        ltd.e(selection),
                    ).setDefaultLocales(buildLocaleList())
                    .build(),
            )

        mutex.e()
        try {
            (resultState as ObservableState).value = TextClassificationResult(chars, selection, classification)
        } finally {
            mutex.g(null)
        }
    }

    fun buildLocaleList(): LocaleList {
        // The fallback applies only when the preferences or their locale list are null. An empty
        // list gives an empty LocaleList.
        val effectiveLocales =
            localePreferences?.locales?.map { it.locale }?.toTypedArray()
                ?: arrayOf(
                    ZeroDecorView.DEFAULT
                        .getLocales()
                        .locales[0]
                        .locale,
                )
        return LocaleList(*effectiveLocales)
    }
}
