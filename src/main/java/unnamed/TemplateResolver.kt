/*
 * Groups a Compose login screen, `ScriptBuilder` helpers that forward only to `JsGenerator`, a
 * suspend pass over a `TeditProject`, and a lenient `%s` formatter. `LoginContent` is stateless:
 * the privacy checkbox state and every click action come from the caller. Names such as
 * `LastLoginMethod`, `LoginMethods` and `CloseButtonIcon` are resolved inside
 * `with(presentation)`. `processEntries` recomputes durations for empty entries and returns a
 * copied project. `lenientFormat` turns every argument into a string through `lenientToString`
 * before it substitutes them.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.LoginMethod
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.min

object TemplateResolver {

    @JvmStatic
    @Composable
    fun LoginContent(
        presentation: InteractionHandlerBase,
        privacyChecked: Boolean,
        onPrivacyChanged: (Boolean) -> Unit,
        onLoginClick: () -> Unit,
        onWechatClick: () -> Unit,
        onOtherClick: () -> Unit
    ) {
        // The context is read here, in composable scope, so the link-click lambda below can
        // capture it and use it later outside composition.
        val c = LocalContext.current
        with(presentation) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background, RectangleShape)
                    .statusBarsPadding()
                    .navigationBarsPadding()
            ) {
                Row {
                    IconButton(onClick = { onLoginClick() }) {
                        CloseButtonIcon()
                    }
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_login_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 51.dp)
                        .size(153.dp)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(18.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = 30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This one flag picks the main button's color, its leading icon and its click
                    // target. Every method other than Wechat, OneKey included, routes to
                    // `onOtherClick`.
                    val isWechatLogin = LastLoginMethod == LoginMethod.Wechat

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(26.dp))
                            .background(
                                if (isWechatLogin) {
                                    Color(0xFF23C343)
                                } else {
                                    colorResource(id = R.color.color_primary)
                                },
                                RectangleShape
                            )
                            .clickable {
                                if (isWechatLogin) {
                                    onWechatClick()
                                } else {
                                    onOtherClick()
                                }
                            },
                        contentAlignment = Alignment.TopEnd
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(vertical = 16.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (isWechatLogin) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_wechat_login_btn),
                                    contentDescription = null,
                                    tint = Color.White
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }

                            Text(
                                text = stringResource(
                                    id = when (LastLoginMethod) {
                                        LoginMethod.Wechat -> R.string.main_activity_one_key_login_via_wechat
                                        LoginMethod.OneKey -> R.string.login_mobile_quick_login
                                        LoginMethod.TextCode -> R.string.main_activity_login_via_cellphone
                                    }
                                ),
                                color = Color.White,
                                fontSize = 16.sp
                            )
                        }

                        // The badge is aligned to the box's top-end corner. With a width of 80dp
                        // and an aspect ratio of 1.4819278, it is about 54dp tall.
                        if (ShowLastLoginMethodTip) {
                            val loginTypeMarkIcon =
                                painterResource(id = R.drawable.img_last_login)

                            Image(
                                modifier = Modifier
                                    .width(80.dp)
                                    .aspectRatio(1.4819278f)
                                    .align(Alignment.TopEnd),
                                painter = loginTypeMarkIcon,
                                contentDescription = null
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(32.dp))
                    Row(verticalAlignment = Alignment.Top) {
                        // Tapping sends the negation of `privacyChecked` to the caller. The icon
                        // only changes when the caller passes the new value back in. The
                        // interaction source is remembered so it survives recomposition, and
                        // `indication = null` removes the ripple.
                        Image(
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember {
                                        MutableInteractionSource()
                                    }, indication = null, onClick = {
                                        onPrivacyChanged(privacyChecked.not())
                                    }
                                )
                                .size(40.dp),
                            painter = painterResource(id = if (privacyChecked) R.drawable.ic_pns_privacy_checked else R.drawable.ic_pns_privacy_unchecked),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds
                        )

                        // Link taps open through `openLink` with the captured context. Taps on
                        // plain text are ignored.
                        PrivacyAgreementText(
                            onLinkClick = { link: String -> openLink(c, link) },
                            onTextClick = { _: Any? -> }
                        )
                    }

                    // The weight takes up the remaining height of the inner column, which pushes
                    // the other-methods section to the bottom.
                    Spacer(modifier = Modifier.weight(1f))

                    // The divider, the title and the icon row are all skipped when `LoginMethods`
                    // is empty. If it holds only OneKey, the divider and title still show above an
                    // empty row.
                    if (LoginMethods.isNotEmpty()) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Spacer(
                                modifier = Modifier
                                    .width(50.dp)
                                    .background(Color(0x0F000000), RectangleShape)
                                    .height(1.dp)
                            )
                            Text(
                                text = stringResource(id = R.string.login_other_login_methods),
                                modifier = Modifier.padding(horizontal = 8.dp),
                                style = TextStyle(
                                    color = Color(0xFFBDBDC5),
                                    fontSize = 12.sp
                                )
                            )
                            Spacer(
                                modifier = Modifier
                                    .width(50.dp)
                                    .background(Color(0x0F000000), RectangleShape)
                                    .height(1.dp)
                            )
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        Row(
                            modifier = Modifier.wrapContentWidth(),
                            horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Icons follow the order of `LoginMethods`, spaced 24dp apart.
                            for (method in LoginMethods) {
                                Image(
                                    painter = painterResource(
                                        when (method) {
                                            LoginMethod.Wechat -> R.drawable.ic_wechat_login
                                            // `continue` leaves the `when` before `Image` is
                                            // called, so OneKey never gets an icon in this row.
                                            LoginMethod.OneKey -> continue
                                            LoginMethod.TextCode -> R.drawable.ic_mobile_login1
                                        }
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .clickable {
                                            // Only Wechat goes to `onWechatClick`. TextCode, the
                                            // only other method that reaches this point, goes to
                                            // `onOtherClick`.
                                            if (method == LoginMethod.Wechat) {
                                                onWechatClick()
                                            } else {
                                                onOtherClick()
                                            }
                                        }
                                        .size(44.dp)
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
        }
    }

    @JvmStatic
    fun ScriptBuilder.call(functions: Array<Function1<*, *>>, function: Function1<*, *>) {
        when (this) {
            is JsGenerator -> {
                call(functions.copyOf(), function)
            }
            else -> {
                error("impossible")
            }
        }
    }

    @JvmStatic
    fun ScriptBuilder.append(c: Char) {
        // A char is sent through the `String` overload of `append`.
        append(c.toString())
    }

    @JvmStatic
    fun ScriptBuilder.block(name: String, function: Function1<*, *>) {
        when (this) {
            is JsGenerator -> {
                block(name, function)
            }
            else -> {
                error("impossible")
            }
        }
    }

    @JvmStatic
    suspend fun TeditProject.processEntries(localeKey: String, processor: SuspendableLoader): TeditProject {
        val statsList = contentList.map { entry ->
            if (entry.isEmpty) {
                val result = processor(localeKey, entry.blob)
                if (result != null) {
                    // The new duration is the smaller of the loaded length past `sourceDuration`
                    // and the time left after `targetOffset`, each floored at 0. For example,
                    // result 5000, source 1000, total 3000 and offset 2500 give min(4000, 500) =
                    // 500.
                    val newDuration = min(
                        (result - entry.sourceDuration).coerceAtLeast(0L),
                        (spreadInfo.totalDuration - entry.targetOffset).coerceAtLeast(0L)
                    )
                    return@map entry.copy(trackDuration = newDuration)
                }
            }

            return@map entry
        }

        // A new project is returned with the new list, and the receiver's list is left as it was.
        return copy(contentList = statsList)
    }

    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // The `args` array is overwritten in place with string forms, so later `append` calls
        // never run a user `toString`.
        @Suppress("UNCHECKED_CAST")
        for (i in args.indices) {
            (args as Array<Any?>)[i] = lenientToString(args[i])
        }

        // start substituting the arguments into the '%s' placeholders
        val builder = StringBuilder(template.length + 16 * args.size)
        // `templateStart` marks the first character of the template not yet copied into the
        // builder.
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i++])
            // The cursor skips the two characters of `%s`, so a placeholder is never matched
            // twice.
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * A null becomes "null". If `toString` throws an `Exception`, the failure is logged as a
     * warning and a marker naming the class, the identity hash and the exception type is returned.
     * Throwables that are not `Exception`s still propagate.
     */
    private fun lenientToString(o: Any?): String {
        if (o == null) {
            return "null"
        }
        return try {
            o.toString()
        } catch (e: Exception) {
            val objectToString = o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
            Logger.getLogger("com.google.common.base.Strings")
                .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for $objectToString", e)
            "<$objectToString threw ${e.javaClass.name}>"
        }
    }

}
