package io.github.brarotor.whatsappglass.app

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.brarotor.whatsappglass.settings.WaVersion
import top.yukonga.miuix.kmp.basic.Text as MiuixText

/**
 * Module status on Home: a hint card while the module is not active, otherwise a card with the
 * module version, the installed WhatsApp version and [title] (the framework), which opens
 * WhatsApp when tapped.
 */
@Composable
fun StatusCard(active: Boolean, title: String?) {
    val ctx = LocalContext.current
    // Looked up once and kept, so installing or removing WhatsApp while the card shows is not seen.
    val installed = remember { WaVersion.installed(ctx) }
    val useMiuix = isMiuix()
    val cardModifier = Modifier
        .padding(horizontal = if (useMiuix) 12.dp else 16.dp)
        .padding(bottom = 12.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(if (useMiuix) 16.dp else 24.dp))
    if (!active) {
        NotActiveCard(cardModifier)
        return
    }
    Column {
        // No indication: the tap opens WhatsApp without a ripple on the card.
        WorkingCard(
            cardModifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { openWhatsApp(ctx) },
            "1.0.1 (101)",
            installed?.name,
            title,
        )
        if (installed == null) {
            Box(Modifier.padding(horizontal = if (useMiuix) 24.dp else 28.dp).padding(bottom = 12.dp)) {
                CardText("The official WhatsApp app (com.whatsapp) isn't installed.", 13.sp, FontWeight.Normal)
            }
        }
    }
}

/** Card text in the active style, always in Palette.onSurface. */
@Composable
private fun CardText(text: String, fontSize: TextUnit, fontWeight: FontWeight) {
    if (isMiuix()) {
        MiuixText(text, color = Palette.onSurface, fontSize = fontSize, fontWeight = fontWeight)
    } else {
        Text(text, color = Palette.onSurface, fontSize = fontSize, fontWeight = fontWeight)
    }
}

@Composable
private fun NotActiveCard(modifier: Modifier) {
    Row(modifier.background(Palette.error).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Rounded.Warning)
        Spacer(Modifier.width(12.dp))
        Column {
            CardText("Not activated", 18.sp, FontWeight.SemiBold)
            CardText(
                "Enable WhatsApp Glass in LSPosed / Vector and tick WhatsApp in its scope. " +
                    "Ensure WhatsApp Glass is excluded from root/denylist hiding so settings sync.",
                14.sp,
                FontWeight.Normal,
            )
        }
    }
}

@Composable
private fun WorkingCard(modifier: Modifier, version: String, installedName: String?, title: String?) {
    val isDynamic = LocalDynamicColor.current
    // With dynamic color the card takes the theme's container; otherwise a fixed green.
    val background = when {
        isDynamic -> Palette.container
        LocalDarkTheme.current -> Color(0xFF1A3825)
        else -> Color(0xFFDFFAE4)
    }
    Box(modifier.height(116.dp).background(background)) {
        // The large check sits at the bottom end, pushed partly out of the card, which clips it.
        Box(Modifier.fillMaxSize().offset(27.dp, 31.dp), contentAlignment = Alignment.BottomEnd) {
            Icon(
                Icons.Rounded.CheckCircle,
                if (isDynamic) Palette.primary.copy(alpha = 0.8f) else Color(0xFF36D167),
                Modifier.size(110.dp),
            )
        }
        val subtitle = buildString {
            if (installedName != null) append("WhatsApp $installedName")
            if (!title.isNullOrBlank()) {
                if (isNotEmpty()) append(" \u00b7 ")
                append(title)
            }
        }
        if (subtitle.isNotEmpty()) {
            Box(
                Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 10.dp),
                contentAlignment = Alignment.BottomStart,
            ) {
                CardText(subtitle, 14.sp, FontWeight.Medium)
            }
        }
        Box(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 14.dp)) {
            Column {
                CardText("Module enabled", 22.sp, FontWeight.SemiBold)
                Spacer(Modifier.height(1.dp))
                CardText("Version: $version", 15.sp, FontWeight.Normal)
            }
        }
    }
}

/** Opens WhatsApp's launcher activity; does nothing when WhatsApp is not installed. */
fun openWhatsApp(context: Context) {
    val intent = context.packageManager.getLaunchIntentForPackage("com.whatsapp")
    if (intent != null) {
        context.startActivity(intent)
    }
}
