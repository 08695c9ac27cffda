/*
 * Fills the caller's dialog column with point-rule content, top to bottom: a success icon, a
 * title, a card, a description and a confirm button. payPoints is formatted into both the card
 * text and the description. In the card, the two characters just before the last number in the
 * text are drawn in the brand color.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R
import kotlin.math.ceil

@Composable
fun ColumnScope.PointRuleDialogContent(
    payPoints: Int,
    onGotItClick: () -> Unit,
) {
    // With a null content description, screen readers skip the icon, so it is decorative only.
    Image(
        painter = painterResource(id = R.drawable.ic_success_circle_40dp),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
    )
    val typography = AppTheme.typography
    Text(
        text = stringResource(id = R.string.dialog_point_rule_title),
        color = BrandPrimary,
        style = typography.title,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(CardBackground, RoundedCornerShape(12.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val content = stringResource(id = R.string.dialog_point_rule_content, payPoints)
        // Start of the last number in the text, or -1 if there is none.
        val numberStart = Regex("\\d+").findAll(content).lastOrNull()?.range?.first ?: -1
        Text(
            text = buildAnnotatedString {
                // Values below 2 cover two cases: no number at all (-1), and a number at index 0
                // or 1 with fewer than two characters before it. In both cases the whole text is
                // plain.
                if (numberStart < 2) {
                    append(content)
                } else {
                    // The two characters right before the number are highlighted.
                    val highlightStart = numberStart - 2
                    // Together, the three substrings rebuild the whole text. For example, if
                    // numberStart is 7, characters 5 and 6 are colored.
                    append(content.substring(0, highlightStart))
                    withStyle(SpanStyle(color = BrandPrimary)) {
                        append(content.substring(highlightStart, numberStart))
                    }
                    append(content.substring(numberStart))
                }
            },
            color = AppTheme.colors.primaryText,
            style = typography.body,
        )
    }
    // The second argument is payPoints times 20 divided by 60, rounded up. For example, 10 points
    // gives 200 / 60f = 3.33, which becomes 4.
    Text(
        text = stringResource(
            id = R.string.dialog_point_rule_description,
            payPoints,
            ceil(payPoints * 20 / 60f).toInt()
        ),
        color = SecondaryText,
        textAlign = TextAlign.Center,
        style = typography.body,
    )
    // This composable never dismisses the dialog itself; it only passes onGotItClick on to the
    // button.
    DialogButton(stringResource(id = R.string.dialog_point_rule_btn_got_it), onGotItClick)
}
