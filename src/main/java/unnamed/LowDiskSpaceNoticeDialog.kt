/*
 * Draws a dimmed full-screen layer with a centred white card that holds a bold title, the storage
 * message and one full-width confirm button. It keeps no state: the caller decides when to show it
 * and reacts through onClose, and a tap outside the card runs no handler of this composable.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rennovel.vlogger.R

/**
 * The splash screen's notice on a first launch with less than 800 MB free: the app cannot start
 * until space is cleared, so its only button closes the notice and the app ([onClose]).
 */
@Composable
fun LowDiskSpaceNoticeDialog(onClose: () -> Unit) {
    // fillMaxSize with 50% black dims everything the caller drew beneath while keeping it visible.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        // Modifier order matters: the 40 dp side padding narrows the card before fillMaxWidth, the
        // rounded background fills that narrowed box, and the 24 dp padding after it insets the
        // content. On a 360 dp wide screen the card is 280 dp wide and its content 232 dp.
        Column(
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.white), RoundedCornerShape(16.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(R.string.general_tip),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black,
            )
            // The size reaches the string's placeholder as the literal "800MB", so it does not
            // follow any threshold value on its own.
            Text(
                text = stringResource(R.string.dialog_message_storage_space_less_than_app_needed, "800MB"),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                color = Color.DarkGray,
            )
            // onClose becomes the button's onClick as it is; the dialog leaves hiding itself to
            // the caller.
            Button(
                onClick = onClose,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.color_primary)),
            ) {
                Text(text = stringResource(R.string.general_confirm), color = Color.White)
            }
        }
    }
}
