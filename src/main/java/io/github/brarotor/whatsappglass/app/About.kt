/*
 * Builds the About screen in Compose: a header with a tappable logo, a developer row, a short
 * description and a list of credit rows, each of which opens a web page. AboutScreen hands keyed
 * content blocks to AppScaffold, and every click lambda captures the one Context read at its top
 * and passes it to openUrl. Hero keeps two remembered Animatables and a tap counter. Each tap
 * plays a scale bounce. Every SECRET_TAPS-th tap also starts a two-turn rotation and shows a
 * toast. openUrl fires a view intent and drops any exception it throws.
 */
package io.github.brarotor.whatsappglass.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.BlurOn
import androidx.compose.material.icons.rounded.Code
import androidx.compose.material.icons.rounded.Extension
import androidx.compose.material.icons.rounded.Shield
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.github.brarotor.whatsappglass.R

import kotlinx.coroutines.launch

import top.yukonga.miuix.kmp.basic.Text as MiuixText

private const val DEVELOPER = "Jordan Example"
/**
 * Used for the profile link, the source repository link and the handle text, so changing it
 * updates all three together.
 */
private const val GITHUB_USER = "example-dev"

/** Tap the logo this many times for a surprise. */
private const val SECRET_TAPS = 7

@Composable
fun AboutScreen(onBack: () -> Unit) {
    // Read once per composition and captured by each row's click lambda below, which needs it to
    // start activities.
    val context = LocalContext.current
    AppScaffold(
        title = "About",
        onBack = onBack,
        subtitle = "Who made this and with what",
    ) {
        item("hero") { Hero() }

        group("Developer", "dev") {
            row {
                // Opens the developer's GitHub profile, built from GITHUB_USER.
                DeveloperRow { openUrl(context, "https://github.com/$GITHUB_USER") }
            }
        }

        group("About", "about") {
            row {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    TitleText("What is this")
                    BodyText(
                        "Not an app. A glass sheet, slid between you and WhatsApp. " +
                            "Runs inside WhatsApp's own process, like an invisible sticker. " +
                            "Turn it off from here any time, and it's as if it was never there.",
                        color = Palette.summary,
                    )
                }
            }
        }

        // Each row opens a fixed project page through openUrl. If no app can open it, the tap
        // simply does nothing.
        group("Built with", "credits") {
            row {
                ArrowRow(
                    "InstaGlass",
                    "Original capsule & spring engine, by Casey Example",
                    Icons.Rounded.Code,
                ) { openUrl(context, "https://github.com/maciasdav/InstaGlass") }
            }
            row {
                ArrowRow(
                    "Miuix",
                    "HyperOS-style components, by Robin Example",
                    Icons.Rounded.Extension,
                ) { openUrl(context, "https://github.com/compose-miuix-ui/miuix") }
            }
            row {
                ArrowRow(
                    "KernelSU",
                    "Where the look of this app comes from",
                    Icons.Rounded.Shield,
                ) { openUrl(context, "https://github.com/tiann/KernelSU") }
            }
            row {
                ArrowRow(
                    "LSPosed / Vector",
                    "The framework that brings the glass into WhatsApp",
                    Icons.Rounded.AutoAwesome,
                ) { openUrl(context, "https://github.com/JingMatrix/LSPosed") }
            }
            row {
                ArrowRow(
                    "Kyant0/backdrop",
                    "The glass shaders (Apache 2.0)",
                    Icons.Rounded.BlurOn,
                ) { openUrl(context, "https://github.com/Kyant0/backdrop") }
            }
            // The subtitle and the link are both built from GITHUB_USER, so the text shown always
            // matches where the tap goes.
            row {
                ArrowRow(
                    "Source code",
                    "github.com/$GITHUB_USER/WhatsAppGlass",
                    Icons.Rounded.Code,
                ) { openUrl(context, "https://github.com/$GITHUB_USER/WhatsAppGlass") }
            }
        }
    }
}

@Composable
private fun DeveloperRow(onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the tap target as well.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The description is null because the name shown beside it already identifies the picture.
        // Crop fills the circle without distortion.
        Image(
            painter = painterResource(R.drawable.dev_avatar),
            contentDescription = null,
            modifier = Modifier.size(56.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(16.dp))
        // Weight makes the text column take the width left over, which pushes the icon to the
        // row's far end.
        Column(Modifier.weight(1f)) {
            TitleText(DEVELOPER)
            BodyText("@$GITHUB_USER on GitHub", color = Palette.summary)
        }
        Icon(Icons.AutoMirrored.Rounded.OpenInNew)
    }
}

@Composable
private fun Hero() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // spin holds the accumulated rotation in degrees and is never reset. pop holds the scale
    // factor, resting at 1.
    val spin = remember { Animatable(0f) }
    val pop = remember { Animatable(1f) }

    // Secret: tap the logo enough times and it does something.
    var taps by remember { mutableIntStateOf(0) }
    // Picks which Text component draws the title and version, so they match the active style.
    val miuix = LocalUiStyle.current == UiStyle.MIUIX

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.whatsappglass_logo),
            contentDescription = "WhatsApp Glass",
            modifier = Modifier
                .size(112.dp)
                .graphicsLayer {
                    // spin the whole thing when the easter egg triggers
                    rotationZ = spin.value
                    // pop on every tap
                    scaleX = pop.value
                    scaleY = pop.value
                }
                .clip(RoundedCornerShape(30.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // The increment happens before the check, so the seventh tap itself meets the
                    // equality.
                    taps++
                    scope.launch {
                        // Shrinks instantly to 0.9 and then springs back to 1. A new tap on the
                        // same Animatable cancels a bounce that is still running and starts again
                        // from 0.9.
                        pop.snapTo(0.9f)
                        pop.animateTo(
                            1f,
                            spring(
                                dampingRatio = Spring.DampingRatioMediumBouncy,
                                stiffness = Spring.StiffnessMedium,
                            ),
                        )
                    }
                    if (taps == SECRET_TAPS) {
                        taps = 0
                        scope.launch {
                            // The target is relative to the current angle, so each trigger adds
                            // two full turns. If a spin is still running at 400 degrees, the new
                            // target becomes 1120.
                            spin.animateTo(
                                targetValue = spin.value + 720f,   // Two full, smooth spins
                                animationSpec = spring(
                                    dampingRatio = Spring.DampingRatioLowBouncy,
                                    stiffness = Spring.StiffnessVeryLow // Ultra smooth and relaxed motion
                                ),
                            )
                        }
                        // Shown straight from the click handler, which runs on the main thread,
                        // without waiting for the spin.
                        Toast.makeText(
                            context,
                            "You found the glass. Built cleanly for WhatsApp.",
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                },
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(16.dp))
        if (miuix) {
            MiuixText("WhatsApp Glass", fontSize = 28.sp, fontWeight = FontWeight.Bold)
            // The version label is a literal here, not read from the installed package.
            MiuixText("Version 1.0.1 (101)", color = Palette.summary)
        } else {
            Text("WhatsApp Glass", fontSize = 28.sp, fontWeight = FontWeight.Bold)
            Text("Version 1.0.1 (101)", color = Palette.summary)
        }
        Spacer(Modifier.height(6.dp))
        // Passed positionally as the modifier, with horizontal padding that keeps the tagline from
        // running edge to edge.
        BodyText(
            "iOS 26 liquid glass, inside WhatsApp.",
            Modifier.padding(horizontal = 32.dp),
            color = Palette.summary,
        )
    }
}

/** Opens [url] in whatever handles it; failures are swallowed. */
private fun openUrl(context: Context, url: String) {
    // The Result is discarded. A missing handler or other startActivity failure gives the user no
    // feedback.
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
