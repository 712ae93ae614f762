package app.slider

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import io.github.brarotor.whatsappglass.app.ComposableSingletonLambda
import io.github.brarotor.whatsappglass.app.SwitchSemanticsLambda
import io.github.brarotor.whatsappglass.app.TitleAlphaLambda
import kotlin.jvm.internal.Ref

/**
 * Fourteen module-level values are each made by V.f_2 from a distinct integer, false and a lambda
 * object; ComposableSingletonLambda is built with 18 to 29 and A2.d_2 with 9 or 10.
 */
private val composableLambda850027511 = V.f_2(850027511, false, ComposableSingletonLambda(18))

val composableLambda911761639 = V.f_2(911761639, false, ComposableSingletonLambda(19))

private val composableLambda1622818567 = V.f_2(1622818567, false, ComposableSingletonLambda(20))

val composableLambda2108860378 = V.f_2(2108860378, false, ComposableSingletonLambda(21))

val composableLambda135466248 = V.f_2(135466248, false, ComposableSingletonLambda(22))

val composableLambda1779875035 = V.f_2(1779875035, false, ComposableSingletonLambda(23))

private val composableLambda415152317 = V.f_2(415152317, false, ComposableSingletonLambda(24))

/**
 * LargeTopBar substitutes defaultLargeTopBarActions and defaultLargeTopBarBottomContent for its
 * actions and bottom content on its fresh path; the actions value wraps A2.d_2(9).
 */
val defaultLargeTopBarActions = V.f_2(1821437855, false, A2.d_2(9))

val defaultLargeTopBarBottomContent = V.f_2(711475350, false, ComposableSingletonLambda(25))

private val composableLambda110609120 = V.f_2(110609120, false, ComposableSingletonLambda(26))

/**
 * TopAppBar substitutes defaultSmallTopBarActions and defaultSmallTopBarBottomContent on its fresh
 * path; the actions value wraps A2.d_2(10).
 */
val defaultSmallTopBarActions = V.f_2(-1648886846, false, A2.d_2(10))

val defaultSmallTopBarBottomContent = V.f_2(-2136001607, false, ComposableSingletonLambda(27))

private val composableLambdaNeg1678406377 = V.f_2(-1678406377, false, ComposableSingletonLambda(28))

private val composableLambdaNeg1968859695 = V.f_2(-1968859695, false, ComposableSingletonLambda(29))

/**
 * Runs content inside a GraphicsLayerFunction built from modifier, kind, radius and content, which
 * is handed to L.s_2.a together with kind.contentColor wrapped in i0.p_2 and passed to E2.e_2.a.a.
 * Only kind and radius are checked locally; the modifier and content slots come straight from
 * changed.
 */
fun PopupContainer(
    modifier: b0.l_2,
    kind: ContainerColors,
    radius: Float,
    content: V.f_2,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(-430427655)
    // kind fills slot 1 (32 or 16) and radius slot 2 (256 or 128); the slots for modifier (bits
    // 1–3) and content (bits 10–12) hold whatever the caller put in changed. Example: changed = 0
    // with both checks false gives 16 | 128 = 144.
    val changedBits = (if (composerImpl.g(kind)) 32 else 16) or changed or (if (composerImpl.d(radius)) 256 else 128)
    // 0x493 keeps bit 0 and the lower bit of slots 0–3, and 1170 (0x492) is those four lower bits
    // with bit 0 clear. Continuing the example, 144 and 0x493 = 144, not 1170, so with changed = 0
    // the true branch is taken, because slots 0 and 3 never get their lower bit here.
    if (composerImpl.O(changedBits and 1, (changedBits and 0x493) != 1170)) {
        composerImpl.T()
        // Bit 0 of changed together with a false y() sends this pass through R() before q(); on
        // the other path nothing runs between T() and q().
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
        }
        composerImpl.q()
        // The content colour is the only value prepared before the call; radius, kind and modifier
        // reach the content only through the GraphicsLayerFunction instance passed with
        // -1015786183 to V.l_2.d.
        val contentColorLocal = E2.e_2.a
        val contentColor = kind.contentColor
        L.s_2.a(
            contentColorLocal.a(i0.p_2(contentColor)),
            V.l_2.d(-1015786183, GraphicsLayerFunction(modifier, kind, radius, content), composerImpl),
            composerImpl,
            56
        )
    } else {
        // On a skipped pass only R() runs, and the restart lambda below is still installed with
        // the same four arguments.
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // Restart lambda used on recomposition.
        scope.d = GraphicsLayerFunction(modifier, kind, radius, content, changed)
    }
}

/**
 * Lays out a row from a label and supporting text plus optional start, end and bottom content by
 * building a centre lambda (ListItemTextLambda over label, supportingText, their colours and
 * enabled) and passing everything else to ListItemLayout. It resolves two defaulted arguments,
 * role and interactionSource, from bits 0x800 and 0x4000 of changed2, and translates its own flag
 * words into the slot positions ListItemLayout reads.
 */
fun ListItem(
    modifier: b0.l_2,
    label: String,
    labelColors: BasicComponentColors,
    supportingText: String,
    supportingLabelColors: BasicComponentColors,
    startContent: V.f_2?,
    endContent: V.f_2?,
    bottomContent: V.f_2?,
    padding: t.o0_2,
    onClick: d2.a_2?,
    role: H0.i_2?,
    holdDown: Boolean,
    enabled: Boolean,
    interactionSource: r.l_2?,
    composer: L.m_2,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(2045413115)
    // Slot 0 (bits 1–3) is modifier, and each following parameter takes the next three bits, up to
    // onClick at bits 28–30. A slot the caller left at zero is filled here: for label, a true
    // g(label) sets 32 and a false one 16. A non-zero caller slot is kept as it is.
    var changedBits = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        changedBits = changedBits or (if (composerImpl.g(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedBits = changedBits or (if (composerImpl.g(labelColors)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changedBits = changedBits or (if (composerImpl.g(supportingText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changedBits = changedBits or (if (composerImpl.g(supportingLabelColors)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        changedBits = changedBits or (if (composerImpl.i(startContent)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        changedBits = changedBits or (if (composerImpl.i(endContent)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        changedBits = changedBits or (if (composerImpl.i(bottomContent)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        changedBits = changedBits or (if (composerImpl.g(padding)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        changedBits = changedBits or (if (composerImpl.i(onClick)) 536870912 else 268435456)
    }
    // Slot 0 of changed1 is forced to 6, both bits, whatever changed1 held there.
    var changed1Bits = changed1 or 6
    // Bit 0x800 of changed2 marks role as defaulted: its slot is then forced to both bits (0x36
    // covers slots 0 and 1) instead of being checked, and on the fresh path below currentRole
    // becomes null.
    val roleDefault = changed2 and 0x800
    var currentRole = role
    if (roleDefault != 0) {
        changed1Bits = changed1 or 0x36
    } else if ((changed1 and 0x30) == 0) {
        changed1Bits = changed1Bits or (if (composerImpl.g(role)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        changed1Bits = changed1Bits or (if (composerImpl.h(holdDown)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        changed1Bits = changed1Bits or (if (composerImpl.h(enabled)) 2048 else 1024)
    }
    // Bit 0x4000 of changed2 does the same for interactionSource: slot 4 of changed1 becomes
    // 0x6000, and the fresh path replaces the argument with null, so ListItemLayout takes its own
    // source from L() or B.e_2.j.
    val sourceDefault = changed2 and 0x4000
    if (sourceDefault != 0) {
        changed1Bits = changed1Bits or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        changed1Bits = changed1Bits or (if (composerImpl.g(interactionSource)) 16384 else 8192)
    }
    // The true branch is entered when bit 0 is set, when any of the ten slots of changedBits lacks
    // its lower bit (306783378 is 0x12492492, all ten lower bits), or when any of changed1's first
    // five slots lacks its lower bit (9362 is 0x2492). Example: g(label) true puts 32 instead of
    // 16 in slot 1, so the masked word differs from 306783378 and the body runs.
    val currentSource: r.l_2?
    if (composerImpl.O(changedBits and 1, (changedBits and 0x12492493) != 306783378 || (changed1Bits and 0x2493) != 9362)) {
        composerImpl.T()
        // On the R() path role and interactionSource are taken as given; on the other path the
        // defaulted ones become null. Either way currentSource is settled before q(), so the
        // layout call and the restart lambda see the same value.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
            currentSource = interactionSource
        } else {
            if (roleDefault != 0) {
                currentRole = null
            }
            currentSource = if (sourceDefault != 0) null else interactionSource
        }
        composerImpl.q()
        // centerContent is a fresh ListItemTextLambda passed with -1464701249 to V.l_2.d and
        // handed to ListItemLayout as its last content argument; enabled goes into it as well as
        // into the layout.
        val centerContent = V.l_2.d(
            -1464701249,
            ListItemTextLambda(label, labelColors, enabled, supportingText, supportingLabelColors),
            composerImpl
        )
        // ListItem's slots 5–9 (startContent to onClick) sit at bits 16–30; shifting right by 12
        // moves them to bits 4–18, which are slots 1–5 of ListItemLayout. Example: endContent's
        // slot, 0x380000, becomes 0x380, exactly where ListItemLayout checks endContent. Shifting
        // changed1 left by 18 moves its slots 0–3 into the layout's slots 6–9, so role lands at
        // 0x1c00000 and enabled at 0x70000000.
        val shifted = changedBits shr 12
        val shifted1 = changed1Bits shl 18
        // modifier keeps its slot through changedBits and 0xe. The second word moves
        // interactionSource's slot (0xe000 of changed1) down by 12 to slot 0 and marks
        // centerContent's slot with 0x30; label, labelColors, supportingText and
        // supportingLabelColors are not passed on, except inside centerContent.
        ListItemLayout(
            modifier, startContent, endContent, bottomContent, padding, onClick, currentRole, holdDown, enabled,
            currentSource, centerContent, composerImpl,
            (changedBits and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                (shifted and 0xe000) or (shifted and 0x70000) or (shifted1 and 0x380000) or
                (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or (shifted1 and 0x70000000),
            ((changed1Bits shr 12) and 0xe) or 0x30
        )
    } else {
        // On a skipped pass currentRole stays as passed and currentSource takes interactionSource
        // unchanged.
        composerImpl.R()
        currentSource = interactionSource
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The restart lambda gets currentRole and currentSource, so after a fresh pass that
        // defaulted them it holds null rather than the caller's values, together with the original
        // three flag words.
        scope.d = ListItemRestartLambda(
            modifier, label, labelColors, supportingText, supportingLabelColors, startContent, endContent,
            bottomContent, padding, onClick, currentRole, holdDown, enabled, currentSource, changed, changed1, changed2
        )
    }
}

/**
 * Emits a column whose first child is either the centre content alone or a box with children
 * tagged "start", "center" and "end", followed by optional bottomContent. The column gets a click
 * modifier only when enabled is true and onClick is non-null. A null interactionSource is replaced
 * by a value taken from L() or made by B.e_2.j, and that one source goes both to i.c_2.c with
 * holdDown and to the click modifier.
 */
fun ListItemLayout(
    modifier: b0.l_2,
    startContent: V.f_2?,
    endContent: V.f_2?,
    bottomContent: V.f_2?,
    padding: t.o0_2,
    onClick: d2.a_2?,
    role: H0.i_2?,
    holdDown: Boolean,
    enabled: Boolean,
    interactionSource: r.l_2?,
    centerContent: V.f_2,
    composer: L.m_2,
    changed: Int,
    changed1: Int
) {
    var source = interactionSource
    val composerImpl = composer as L.J_2
    composerImpl.X(160582879)
    // The slots follow ListItem's layout, except that slot 6 (bits 19–21) is filled from g(null)
    // and not from an argument; role, holdDown and enabled follow in slots 7–9.
    var changedBits = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        changedBits = changedBits or (if (composerImpl.i(startContent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedBits = changedBits or (if (composerImpl.i(endContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changedBits = changedBits or (if (composerImpl.i(bottomContent)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changedBits = changedBits or (if (composerImpl.g(padding)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        changedBits = changedBits or (if (composerImpl.i(onClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        changedBits = changedBits or (if (composerImpl.g(null)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        changedBits = changedBits or (if (composerImpl.g(role)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        changedBits = changedBits or (if (composerImpl.h(holdDown)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        changedBits = changedBits or (if (composerImpl.h(enabled)) 536870912 else 268435456)
    }
    // changed1 holds interactionSource in slot 0 and centerContent in slot 1 (32 or 16).
    var changed1Bits = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.g(interactionSource)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        changed1Bits = changed1Bits or (if (composerImpl.i(centerContent)) 32 else 16)
    }
    // 0x13 keeps bit 0 plus the lower bits of changed1's two slots, and 18 is those two lower
    // bits; a higher bit in either, such as 32 for centerContent, enters the true branch.
    if (composerImpl.O(changedBits and 1, (changedBits and 0x12492493) != 306783378 || (changed1Bits and 0x13) != 18)) {
        val empty = L.l_2.a
        // Only a null interactionSource calls L(): its result is used unless it is identical to
        // L.l_2.a, in which case B.e_2.j supplies one. A non-null source skips the call, and W and
        // p(false) then bracket nothing.
        if (interactionSource == null) {
            composerImpl.W(-668386340)
            val remembered = composerImpl.L()
            source = (if (remembered === empty) B.e_2.j(composerImpl) else remembered) as r.l_2
            composerImpl.p(false)
        } else {
            composerImpl.W(-298656165)
            composerImpl.p(false)
        }
        // onClick is passed through L.s_2.x, and the resulting onClickState, not onClick itself,
        // goes into the click lambda A2.t_2(6, …).
        val onClickState = L.s_2.x(onClick, composerImpl)
        i.c_2.c(holdDown, source, composerImpl, (changedBits shr 24) and 0xe)
        // True when enabled's slot 9 holds exactly 0x20000000, its higher bit alone. Example: a
        // true h(enabled) contributes 536870912, so the masked value equals 536870912.
        val enabledChanged = (changedBits and 0x70000000) == 536870912
        // The rebuild test looks at onClick only through h(onClick != null), at the enabled, role
        // (0x1c00000 equal to 8388608) and slot 6 tests, and at g(source); the onClick instance
        // itself reaches the modifier through onClickState.
        val clickInvalid = composerImpl.h(onClick != null) or enabledChanged or composerImpl.g(source) or
            ((changedBits and 0x1c00000) == 8388608) or ((changedBits and 0x380000) == 1048576)
        var clickModifier = composerImpl.L()
        val companion = b0.i_2.a
        // When enabled is false or onClick is null the value passed to g0 is the bare b0.i_2.a;
        // otherwise p.x_2.h also receives role and the same source.
        if (clickInvalid || clickModifier === empty) {
            clickModifier = if (enabled && onClick != null) {
                p.x_2.h(companion, false, role, source, A2.t_2(6, onClickState), 1)
            } else {
                companion
            }
            composerImpl.g0(clickModifier)
        }
        val clickable = clickModifier as b0.l_2
        // The chain is built in a constant order: t.z0_2.c(modifier, 56.0F, 0.0F, 2), then
        // t.z0_2.a, then the clickModifier value, and padding is applied last through t.Z_2.t.
        val layoutModifier = t.Z_2.t(t.z0_2.c(modifier, 56.0F, 0.0F, 2).c(t.z0_2.a).c(clickable), padding)
        val verticalArrangement = t.g_2.e
        val startAlignment = b0.a_2.o
        // The outer column uses t.g_2.e with b0.a_2.o and flag 6; the centre-only, start and
        // centre children reuse that pair with 54, while the end child uses b0.a_2.q.
        val columnPolicy = t.o_2.a(verticalArrangement, startAlignment, composerImpl, 6)
        val hashCode = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = P1.c_2.X(composerImpl, layoutModifier)
        val nodeFactory = A0.h_2.b
        // The node sequence: Z(), then k(nodeFactory) when S is true or j0() otherwise, then
        // measure policy, locals, the hash of T, L.s_2.v with the update setter and the
        // materialized modifier, in that order, with the matching p(true) at the end of the true
        // branch. Every child below repeats these steps, using B.e_2.l for the hash and update
        // pair.
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = A0.h_2.f
        L.s_2.z(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocals = A0.h_2.e
        L.s_2.z(composerImpl, setLocals, localMap)
        val setKeyHash = A0.h_2.g
        L.s_2.z(composerImpl, setKeyHash, hashCode)
        val updateNode = A0.h_2.h
        L.s_2.v(composerImpl, updateNode)
        val setModifier = A0.h_2.d
        L.s_2.z(composerImpl, setModifier, materialized)
        val columnScope = t.s_2.a
        // With neither start nor end content the slot box is skipped and the centre content sits
        // in a plain column under W(-314782132); adding either one switches to the box measured by
        // SlotMeasurePolicies.listItemSlots under W(-314472287).
        if (startContent == null && endContent == null) {
            composerImpl.W(-314782132)
            val centerPolicy = t.o_2.a(verticalArrangement, startAlignment, composerImpl, 54)
            val centerHash = composerImpl.T.hashCode()
            val centerLocals = composerImpl.l()
            // centerContent's flags make a round trip: changed1's slot 1 is shifted into 0x1c00
            // and back out by shr 6 and 0x70, with 6 added. Example: slot 1 = 16 gives 16 shl 6 =
            // 1024, centerChanged = 1024 | 0x1b0 = 1456, 1456 shr 6 = 22, 22 and 0x70 = 16, and 16
            // or 6 = 22.
            val centerChanged = ((changed1Bits shl 6) and 0x1c00) or 0x1b0
            val centerModifier = P1.c_2.X(composerImpl, companion)
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.j0()
            }
            L.s_2.z(composerImpl, setMeasurePolicy, centerPolicy)
            L.s_2.z(composerImpl, setLocals, centerLocals)
            B.e_2.l(centerHash, composerImpl, setKeyHash, composerImpl, updateNode)
            L.s_2.z(composerImpl, setModifier, centerModifier)
            centerContent.c(columnScope, composerImpl, ((centerChanged shr 6) and 0x70) or 6)
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.W(-314472287)
            // SlotMeasurePolicies.listItemSlots is passed to g0 only when L() yields L.l_2.a; no
            // slot flag rebuilds it.
            var rememberedPolicy = composerImpl.L()
            if (rememberedPolicy === empty) {
                rememberedPolicy = SlotMeasurePolicies.listItemSlots
                composerImpl.g0(rememberedPolicy)
            }
            val slotsPolicy = rememberedPolicy as y0.L_2
            val slotsHash = composerImpl.T.hashCode()
            val slotsLocals = composerImpl.l()
            val slotsModifier = P1.c_2.X(composerImpl, companion)
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.j0()
            }
            L.s_2.z(composerImpl, setMeasurePolicy, slotsPolicy)
            L.s_2.z(composerImpl, setLocals, slotsLocals)
            B.e_2.l(slotsHash, composerImpl, setKeyHash, composerImpl, updateNode)
            L.s_2.z(composerImpl, setModifier, slotsModifier)
            // A null startContent emits nothing but still calls W(-918354169) and p(false); a
            // non-null one uses W(-918354168) and a column tagged "start" through y0.v_2.l.
            if (startContent == null) {
                composerImpl.W(-918354169)
                composerImpl.p(false)
            } else {
                composerImpl.W(-918354168)
                val startId = y0.v_2.l("start")
                val startPolicy = t.o_2.a(verticalArrangement, startAlignment, composerImpl, 54)
                val startHash = composerImpl.T.hashCode()
                val startLocals = composerImpl.l()
                val startModifier = P1.c_2.X(composerImpl, startId)
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                L.s_2.z(composerImpl, setMeasurePolicy, startPolicy)
                L.s_2.z(composerImpl, setLocals, startLocals)
                B.e_2.l(startHash, composerImpl, setKeyHash, composerImpl, updateNode)
                L.s_2.z(composerImpl, setModifier, startModifier)
                // startContent is invoked with 0 as its flag word, not with its slot from
                // changedBits.
                startContent.invoke(composerImpl, 0)
                composerImpl.p(true)
                composerImpl.p(false)
            }
            // The centre child is always present in this branch, tagged "center"; its
            // centerChanged uses 0x1b6 instead of 0x1b0, which differs only in bits 1–2 and so
            // leaves the value passed to centerContent unchanged.
            val centerId = y0.v_2.l("center")
            val centerChanged = ((changed1Bits shl 6) and 0x1c00) or 0x1b6
            val centerPolicy = t.o_2.a(verticalArrangement, startAlignment, composerImpl, 54)
            val centerHash = composerImpl.T.hashCode()
            val centerLocals = composerImpl.l()
            val centerModifier = P1.c_2.X(composerImpl, centerId)
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.j0()
            }
            L.s_2.z(composerImpl, setMeasurePolicy, centerPolicy)
            L.s_2.z(composerImpl, setLocals, centerLocals)
            B.e_2.l(centerHash, composerImpl, setKeyHash, composerImpl, updateNode)
            L.s_2.z(composerImpl, setModifier, centerModifier)
            centerContent.c(columnScope, composerImpl, ((centerChanged shr 6) and 0x70) or 6)
            composerImpl.p(true)
            // A non-null endContent is wrapped twice: a column tagged "end" aligned with b0.a_2.q,
            // holding a row built from t.u0_2.a(t.g_2.a, b0.a_2.m). The two p(true) calls match
            // the row's and the column's Z(), and p(false) matches W(-917740368).
            if (endContent == null) {
                composerImpl.W(-917740369)
                composerImpl.p(false)
            } else {
                composerImpl.W(-917740368)
                val endId = y0.v_2.l("end")
                val endPolicy = t.o_2.a(verticalArrangement, b0.a_2.q, composerImpl, 54)
                val endHash = composerImpl.T.hashCode()
                val endLocals = composerImpl.l()
                val endModifier = P1.c_2.X(composerImpl, endId)
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                L.s_2.z(composerImpl, setMeasurePolicy, endPolicy)
                L.s_2.z(composerImpl, setLocals, endLocals)
                B.e_2.l(endHash, composerImpl, setKeyHash, composerImpl, updateNode)
                L.s_2.z(composerImpl, setModifier, endModifier)
                val rowPolicy = t.u0_2.a(t.g_2.a, b0.a_2.m, composerImpl, 0)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowModifier = P1.c_2.X(composerImpl, companion)
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                L.s_2.z(composerImpl, setMeasurePolicy, rowPolicy)
                L.s_2.z(composerImpl, setLocals, rowLocals)
                B.e_2.l(rowHash, composerImpl, setKeyHash, composerImpl, updateNode)
                L.s_2.z(composerImpl, setModifier, rowModifier)
                // endContent is given t.x0_2.a and flag 6 rather than its slot from changedBits.
                endContent.c(t.x0_2.a, composerImpl, 6)
                composerImpl.p(true)
                composerImpl.p(true)
                composerImpl.p(false)
            }
            // p(true) matches the slot box's Z() and p(false) matches W(-314472287).
            composerImpl.p(true)
            composerImpl.p(false)
        }
        // bottomContent follows t.Z_2.e(composerImpl, t.z0_2.b(companion, 8.0F)) in the outer
        // column and is invoked with its own slot moved to slot 0: slot 3 at 0x1c00 shifted right
        // by 9 gives 0xe.
        if (bottomContent != null) {
            composerImpl.W(-310762734)
            t.Z_2.e(composerImpl, t.z0_2.b(companion, 8.0F))
            bottomContent.invoke(composerImpl, (changedBits shr 9) and 0xe)
            composerImpl.p(false)
        } else {
            composerImpl.W(-310675283)
            composerImpl.p(false)
        }
        composerImpl.p(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The restart lambda receives the raw interactionSource, possibly null, not the local
        // source, so a rerun resolves it again.
        scope.d = ListItemLayoutRestartLambda(
            modifier, startContent, endContent, bottomContent, padding, onClick, role, holdDown, enabled,
            interactionSource, centerContent, changed, changed1
        )
    }
}

/**
 * Runs content inside a SurfaceContentLambda that receives modifier, the background colour chosen
 * by enabled, cornerRadius, an interaction source, indication, enabled, onClick and a size
 * modifier built from minWidth, minHeight and insideMargin. The lambda runs inside L.s_2.a with
 * the matching content colour passed through E2.e_2.a.a. TextButton calls it with CardColors
 * derived from TextButtonColors.
 */
fun ClickableCard(
    onClick: d2.a_2,
    modifier: b0.l_2,
    enabled: Boolean,
    cornerRadius: Float,
    minWidth: Float,
    minHeight: Float,
    colors: CardColors,
    insideMargin: t.q0_2,
    indication: p.o0_2,
    content: V.f_2,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(70795902)
    // Ten slots run from onClick at 0 to indication at 9; floats go through d, Booleans through h
    // and objects through g or i. Slot 8 (bits 25–27) is filled from g(null) rather than from an
    // argument, and content has no slot checked here.
    var changedBits = if ((changed and 6) == 0) (if (composerImpl.i(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        changedBits = changedBits or (if (composerImpl.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedBits = changedBits or (if (composerImpl.h(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changedBits = changedBits or (if (composerImpl.d(cornerRadius)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changedBits = changedBits or (if (composerImpl.d(minWidth)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        changedBits = changedBits or (if (composerImpl.d(minHeight)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        changedBits = changedBits or (if (composerImpl.g(colors)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        changedBits = changedBits or (if (composerImpl.g(insideMargin)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        changedBits = changedBits or (if (composerImpl.g(null)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        changedBits = changedBits or (if (composerImpl.g(indication)) 536870912 else 268435456)
    }
    // The true branch needs bit 0 or a higher bit in any of the ten slots; 306783378 is
    // 0x12492492, all ten lower bits.
    if (composerImpl.O(changedBits and 1, (changedBits and 0x12492493) != 306783378)) {
        composerImpl.T()
        val empty = L.l_2.a
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
        }
        composerImpl.q()
        composerImpl.W(252377501)
        // The interaction source is taken from L() and, if identical to L.l_2.a, made by B.e_2.j;
        // W(252377501) and p(false) bracket the call.
        val rememberedSource = composerImpl.L()
        val source = (if (rememberedSource === empty) B.e_2.j(composerImpl) else rememberedSource) as r.l_2
        composerImpl.p(false)
        // The size modifier is rebuilt only when minHeight (slot 5, 131072), minWidth (slot 4,
        // 16384) or insideMargin (slot 7, 8388608) shows its higher bit alone, or when L() yields
        // L.l_2.a. Example: a new minWidth with the other slots low makes (changedBits and 0xe000)
        // == 16384 true.
        val sizeInvalid = ((changedBits and 0x70000) == 131072) or ((changedBits and 0xe000) == 16384) or
            ((changedBits and 0x1c00000) == 8388608)
        var sizeModifier = composerImpl.L()
        if (sizeInvalid || sizeModifier === empty) {
            // minWidth and minHeight go to t.z0_2.a on b0.i_2.a, then insideMargin through
            // t.Z_2.t; the caller's modifier stays out of this chain and reaches the lambda
            // separately.
            sizeModifier = t.Z_2.t(t.z0_2.a(b0.i_2.a, minWidth, minHeight), insideMargin)
            composerImpl.g0(sizeModifier)
        }
        val contentModifier = sizeModifier as b0.l_2
        // enabled picks both colours from the same CardColors: true uses color and contentColor,
        // false uses disabledColor and disabledContentColor.
        val backgroundColor = if (enabled) colors.color else colors.disabledColor
        val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
        L.s_2.a(
            E2.e_2.a.a(i0.p_2(contentColor)),
            V.l_2.d(
                -1365534914,
                SurfaceContentLambda(modifier, backgroundColor, cornerRadius, source, indication, enabled, onClick, contentModifier, content),
                composerImpl
            ),
            composerImpl,
            56
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The restart lambda receives the caller's arguments unchanged, since nothing is
        // substituted in this function.
        scope.d = ClickableRestartLambda(
            onClick, modifier, enabled, cornerRadius, minWidth, minHeight, colors, insideMargin, indication, content, changed
        )
    }
}

/**
 * Emits a single box whose modifier sizes the caller's modifier, passes it with a colour and
 * corner radius to C2.f_2.d and appends a click modifier made from onClickState, then invokes
 * content inside the box.
 */
fun PanelSurface(
    onClick: d2.a_2,
    modifier: b0.l_2,
    enabled: Boolean,
    backgroundColor: Long,
    cornerRadius: Float,
    minHeight: Float,
    minWidth: Float,
    content: d2.e_2,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(-1353030734)
    // Only onClick is checked (4 or 2); 0xdb6d80 sets both bits of slots 2–7, while slots 1
    // (modifier) and 8 (content) come from changed alone.
    val changedBits = changed or (if (composerImpl.i(onClick)) 4 else 2) or 0xdb6d80
    var currentEnabled = enabled
    var currentColor = backgroundColor
    var currentCornerRadius = cornerRadius
    var currentMinHeight = minHeight
    var currentMinWidth = minWidth
    // The mask covers bit 0 and slots 0–8, and 38347922 is 0x2492492. Example: changed = 0 and a
    // false onClick check give 2 | 0xdb6d80, which lacks 16 (slot 1) and 0x2000000 (slot 8), so
    // the true branch runs.
    if (composerImpl.O(changedBits and 1, (changedBits and 0x2492493) != 38347922)) {
        // The defaults are applied unconditionally here.
        currentColor = i0.p_2.g
        currentCornerRadius = PanelSurfaceDefaults.cornerRadius
        currentMinHeight = PanelSurfaceDefaults.minHeight
        currentMinWidth = PanelSurfaceDefaults.minWidth
        // This source has no W bracket, unlike ClickableCard's, and the same value goes to i.c_2.c
        // with false and to the click modifier.
        val rememberedSource = composerImpl.L()
        val empty = L.l_2.a
        val source = (if (rememberedSource === empty) B.e_2.j(composerImpl) else rememberedSource) as r.l_2
        i.c_2.c(false, source, composerImpl, 54)
        val onClickState = L.s_2.x(onClick, composerImpl)
        // The click modifier is built only when L() yields L.l_2.a, with role H0.i_2(0) and
        // A2.t_2(7, onClickState); no slot test rebuilds it, so onClick reaches it only through
        // onClickState.
        var clickModifier = composerImpl.L()
        if (clickModifier === empty) {
            clickModifier = p.x_2.h(b0.i_2.a, false, H0.i_2(0), source, A2.t_2(7, onClickState), 3)
            composerImpl.g0(clickModifier)
        }
        val clickable = clickModifier as b0.l_2
        // The caller's modifier is first sized with currentMinWidth and currentMinHeight, then
        // passed with currentColor and currentCornerRadius to C2.f_2.d, and the click modifier is
        // appended last.
        val surfaceModifier = C2.f_2.d(
            t.z0_2.a(modifier, currentMinWidth, currentMinHeight), currentColor, currentCornerRadius, composerImpl, 432
        ).c(clickable)
        val boxPolicy = t.k_2.d(b0.a_2.h, false)
        val hashCode = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = P1.c_2.X(composerImpl, surfaceModifier)
        val nodeFactory = A0.h_2.b
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, A0.h_2.f, boxPolicy)
        L.s_2.z(composerImpl, A0.h_2.e, localMap)
        L.s_2.z(composerImpl, A0.h_2.g, hashCode)
        L.s_2.v(composerImpl, A0.h_2.h)
        L.s_2.z(composerImpl, A0.h_2.d, materialized)
        // content is invoked with flag 6 regardless of its slot.
        content.invoke(composerImpl, 6)
        composerImpl.p(true)
        // currentEnabled becomes true only here, so a skipped pass reports the caller's enabled to
        // the restart lambda while a full pass reports true.
        currentEnabled = true
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = PanelSurfaceRestartLambda(
            onClick, modifier, currentEnabled, currentColor, currentCornerRadius, currentMinHeight, currentMinWidth,
            content, changed
        )
    }
}

/**
 * Emits one node measured by a TopBarHostMeasurePolicy, built only when L() yields L.l_2.a, with a
 * modifier from p.x_2.i() passed through t.Z_2.n and then p.x_2.r with the state from p.x_2.o, and
 * invokes content inside it.
 */
fun TopBarHost(
    content: V.f_2,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(-1805279304)
    // With a single slot the mask is 3: bit 0 and slot 0's lower bit. Example: changed = 2 gives
    // 2, equal to 2, so only R() runs; changed = 4 gives 0 and the body runs.
    if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
        val scrollState = p.x_2.o(composerImpl)
        var rememberedPolicy = composerImpl.L()
        if (rememberedPolicy === L.l_2.a) {
            rememberedPolicy = TopBarHostMeasurePolicy()
            composerImpl.g0(rememberedPolicy)
        }
        val measurePolicy = rememberedPolicy as TopBarHostMeasurePolicy
        val baseModifier = p.x_2.i()
        val hostModifier = p.x_2.r(t.Z_2.n(baseModifier), scrollState)
        val hashCode = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = P1.c_2.X(composerImpl, hostModifier)
        val nodeFactory = A0.h_2.b
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, A0.h_2.f, measurePolicy)
        L.s_2.z(composerImpl, A0.h_2.e, localMap)
        L.s_2.z(composerImpl, A0.h_2.g, hashCode)
        L.s_2.v(composerImpl, A0.h_2.h)
        L.s_2.z(composerImpl, A0.h_2.d, materialized)
        content.invoke(composerImpl, 6)
        composerImpl.p(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The restart lambda here is E2.k_2(content, changed, 9).
        scope.d = E2.k_2(content, changed, 9)
    }
}

/**
 * Wraps content in a box whose modifier chain passes size changes to a PopupSizeChangeLambda,
 * applies a PopupGraphicsLayerLambda over fractionProgress, alphaProgress and offset, then
 * f0.f_2.e with a PopupClipRevealLambda for the popup position, and finally p.x_2.e with the
 * background colour from the E2.c_2.a local.
 */
fun PopupRevealTransition(
    duration: Long,
    onPopupContentSizeChange: d2.c_2,
    fractionProgress: d2.a_2,
    alphaProgress: d2.a_2,
    popupLayoutPosition: PopupLayoutPosition,
    offset: Long,
    modifier: b0.l_2,
    content: V.f_2,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(-1375394354)
    // duration and offset are Longs checked with f; onPopupContentSizeChange's slot 1 is not
    // checked and keeps the caller's bits, and slot 6 is set to both bits by 0x180000. Example:
    // fractionProgress checked true puts 256 in slot 2 instead of 128.
    val changedBits = changed or (if (composerImpl.f(duration)) 4 else 2) or
        (if (composerImpl.i(fractionProgress)) 256 else 128) or
        (if (composerImpl.i(alphaProgress)) 2048 else 1024) or
        (if (composerImpl.g(popupLayoutPosition)) 16384 else 8192) or
        (if (composerImpl.f(offset)) 131072 else 65536) or 0x180000
    val finalModifier: b0.l_2
    // 0x492493 covers bit 0 and slots 0–6; 4793490 is 0x492492.
    if (composerImpl.O(changedBits and 1, (changedBits and 0x492493) != 4793490)) {
        val companion = b0.i_2.a
        // The 16.0F radius is constant here and reaches only PopupClipRevealLambda.
        val cornerRadius = 16.0F
        val backgroundColor = (composerImpl.a(E2.c_2.a) as E2.b_2).j()
        // sizeInvalid tests duration's slot for its higher bit alone (4); only then, or when L()
        // yields L.l_2.a, is the size lambda rebuilt with duration and onPopupContentSizeChange.
        val sizeInvalid = (changedBits and 0xe) == 4
        var sizeCallback = composerImpl.L()
        val empty = L.l_2.a
        if (sizeInvalid || sizeCallback === empty) {
            sizeCallback = PopupSizeChangeLambda(duration, onPopupContentSizeChange, 0)
            composerImpl.g0(sizeCallback)
        }
        val sizedModifier = y0.v_2.m(companion, sizeCallback as d2.c_2)
        // The layer lambda is rebuilt when alphaProgress (2048), fractionProgress (256) or offset
        // (131072) shows its higher bit alone; popupLayoutPosition has no test, since the clip
        // lambda below is created on every pass.
        val layerInvalid = ((changedBits and 0x1c00) == 2048) or ((changedBits and 0x380) == 256) or
            ((changedBits and 0x70000) == 131072)
        var layerBlock = composerImpl.L()
        if (layerInvalid || layerBlock === empty) {
            layerBlock = PopupGraphicsLayerLambda(fractionProgress, alphaProgress, offset)
            composerImpl.g0(layerBlock)
        }
        val layeredModifier = i0.w_2.o(sizedModifier, layerBlock as d2.c_2)
        // dismissing comes from the C2.a_2.a local cast to Boolean and goes only into the clip
        // lambda.
        val dismissing = composerImpl.a(C2.a_2.a) as Boolean
        // Order of the chain: size callback, graphics layer, clip with PopupClipRevealLambda, then
        // p.x_2.e with backgroundColor and i0.w_2.b.
        val revealModifier = p.x_2.e(
            f0.f_2.e(layeredModifier, PopupClipRevealLambda(popupLayoutPosition, fractionProgress, cornerRadius, dismissing)),
            backgroundColor,
            i0.w_2.b
        )
        val boxPolicy = t.k_2.d(b0.a_2.d, false)
        val hashCode = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = P1.c_2.X(composerImpl, revealModifier)
        val nodeFactory = A0.h_2.b
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, A0.h_2.f, boxPolicy)
        L.s_2.z(composerImpl, A0.h_2.e, localMap)
        L.s_2.z(composerImpl, A0.h_2.g, hashCode)
        L.s_2.v(composerImpl, A0.h_2.h)
        L.s_2.z(composerImpl, A0.h_2.d, materialized)
        content.invoke(composerImpl, 6)
        composerImpl.p(true)
        // finalModifier is b0.i_2.a after a full pass and the caller's modifier after a skipped
        // one; that value is what the restart lambda receives.
        finalModifier = companion
    } else {
        composerImpl.R()
        finalModifier = modifier
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = PopupRevealRestartLambda(
            duration, onPopupContentSizeChange, fractionProgress, alphaProgress, popupLayoutPosition, offset,
            finalModifier, content, changed
        )
    }
}

/**
 * Builds a small top bar: a ScrollBehaviorLambda over scrollBehavior is handed to L.s_2.g, and
 * colours, subtitle, navigationIcon, wrapped actions, paddings, modifier, the insets flag and
 * bottom content go to TopAppBarContent.
 */
fun TopAppBar(
    modifier: b0.i_2,
    color: Long,
    contentColor: Long,
    subtitle: String,
    subtitleColor: Long,
    navigationIcon: V.f_2,
    actions: V.f_2,
    scrollBehavior: TopBarScrollBehavior,
    defaultWindowInsetsPadding: Boolean,
    horizontalPadding: Float,
    navigationIconPadding: Float,
    actionIconsPadding: Float,
    bottomContent: V.f_2,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(-2099730309)
    // Only scrollBehavior is checked, in slot 8 (67108864 or 33554432); 0xc164b0 and 0x30000000
    // set constant bits elsewhere, and the remaining slots carry whatever the caller passed in
    // changed.
    val changedBits = changed or 0xc164b0 or (if (composerImpl.g(scrollBehavior)) 67108864 else 33554432) or 0x30000000
    var currentModifier = modifier
    var currentColor = color
    var currentContentColor = contentColor
    var currentSubtitle = subtitle
    var currentSubtitleColor = subtitleColor
    var currentActions = actions
    var currentInsetsPadding = defaultWindowInsetsPadding
    var currentHorizontalPadding = horizontalPadding
    var currentNavigationIconPadding = navigationIconPadding
    var currentActionIconsPadding = actionIconsPadding
    var currentBottomContent = bottomContent
    if (composerImpl.O(changedBits and 1, (changedBits and 0x12492493) != 306783378)) {
        composerImpl.T()
        val defaultsBits: Int
        // With bit 0 of changed set and y() false, R() runs and the passed values are kept;
        // otherwise the values below are filled in. Both paths clear bits 7–12 and 16–18 with
        // 0x71f80.inv().
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
            defaultsBits = changedBits and 0x71f80.inv()
        } else {
            // On this path each assignment is unconditional: the colours come from i(), e() and
            // g() of the colorsLocal value, actions and bottom content from the defaultSmallTopBar
            // values, paddings from TopBarDefaults, the insets flag becomes true and subtitle
            // becomes empty; navigationIcon and scrollBehavior are used as passed.
            currentModifier = b0.i_2.a
            val colorsLocal = E2.c_2.a
            currentColor = (composerImpl.a(colorsLocal) as E2.b_2).i()
            currentContentColor = (composerImpl.a(colorsLocal) as E2.b_2).e()
            currentSubtitleColor = (composerImpl.a(colorsLocal) as E2.b_2).g()
            defaultsBits = changedBits and 0x71f80.inv()
            currentActions = defaultSmallTopBarActions
            currentHorizontalPadding = TopBarDefaults.horizontalPadding
            currentNavigationIconPadding = TopBarDefaults.navigationIconPadding
            currentActionIconsPadding = TopBarDefaults.actionIconsPadding
            currentBottomContent = defaultSmallTopBarBottomContent
            currentInsetsPadding = true
            currentSubtitle = ""
        }
        composerImpl.q()
        // The side-effect lambda is rebuilt when scrollBehavior's slot (0xe000000) holds its
        // higher bit alone, 67108864, or when L() yields L.l_2.a; the bits cleared above play no
        // part in this test.
        val behaviorChanged = (defaultsBits and 0xe000000) == 67108864
        var sideEffect = composerImpl.L()
        if (behaviorChanged || sideEffect === L.l_2.a) {
            sideEffect = ScrollBehaviorLambda(scrollBehavior, 0)
            composerImpl.g0(sideEffect)
        }
        L.s_2.g(sideEffect as d2.a_2, composerImpl)
        // actions are wrapped by E2.k_2(currentActions, 15) and V.l_2.d before being passed, and
        // the two trailing flag words are constants, not values derived from changedBits, so
        // TopAppBarContent runs its own checks for any slot they leave at zero.
        TopAppBarContent(
            currentColor, currentContentColor, currentSubtitle, currentSubtitleColor, navigationIcon,
            V.l_2.d(667907524, E2.k_2(currentActions, 15), composerImpl),
            currentHorizontalPadding, currentNavigationIconPadding, currentActionIconsPadding, currentModifier,
            currentInsetsPadding, currentBottomContent, composerImpl, 920325126, 438
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = TopAppBarRestartLambda(
            currentModifier, currentColor, currentContentColor, currentSubtitle, currentSubtitleColor, navigationIcon,
            currentActions, scrollBehavior, currentInsetsPadding, currentHorizontalPadding,
            currentNavigationIconPadding, currentActionIconsPadding, currentBottomContent, changed
        )
    }
}

/**
 * Emits the small bar as a node measured by SlotMeasurePolicies.topBarSlots, with children tagged
 * "navigationIcon", "title", "actionIcons", an optional "subtitle" and "bottomContent", in that
 * order. The node's modifier passes modifier with color to p.x_2.e, adds optional and constant
 * inset steps from t.n_2.f, goes through f0.f_2.c and attaches
 * TopBarPointerHandlers.smallTopBarHandler. The title and subtitle colours come from m.c0_2.a
 * states built with n.d_2.o(50, 6, null).
 */
fun TopAppBarContent(
    color: Long,
    contentColor: Long,
    subtitle: String,
    subtitleColor: Long,
    navigationIcon: V.f_2,
    actions: V.f_2,
    horizontalPadding: Float,
    navigationIconPadding: Float,
    actionIconsPadding: Float,
    modifier: b0.i_2,
    defaultWindowInsetsPadding: Boolean,
    bottomContent: d2.e_2,
    composer: L.m_2,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(-2057609521)
    // Slot 0 is checked against the literal "" rather than an argument; color, contentColor,
    // subtitle, subtitleColor, navigationIcon, actions and the three paddings follow in slots 1–9.
    var changedBits = if ((changed and 6) == 0) (if (composerImpl.g("")) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        changedBits = changedBits or (if (composerImpl.f(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedBits = changedBits or (if (composerImpl.f(contentColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changedBits = changedBits or (if (composerImpl.g(subtitle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changedBits = changedBits or (if (composerImpl.f(subtitleColor)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        changedBits = changedBits or (if (composerImpl.i(navigationIcon)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        changedBits = changedBits or (if (composerImpl.i(actions)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        changedBits = changedBits or (if (composerImpl.d(horizontalPadding)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        changedBits = changedBits or (if (composerImpl.d(navigationIconPadding)) 67108864 else 33554432)
    }
    val allChangedBits = if ((changed and 0x30000000) == 0) {
        changedBits or (if (composerImpl.d(actionIconsPadding)) 536870912 else 268435456)
    } else {
        changedBits
    }
    // changed1 holds modifier, defaultWindowInsetsPadding and bottomContent in slots 0–2.
    var changed1Bits = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.g(modifier)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        changed1Bits = changed1Bits or (if (composerImpl.h(defaultWindowInsetsPadding)) 32 else 16)
    }
    val allChanged1Bits = if ((changed1 and 0x180) == 0) {
        changed1Bits or (if (composerImpl.i(bottomContent)) 256 else 128)
    } else {
        changed1Bits
    }
    // 0x93 and 146 test changed1's three slots the way 0x12492493 and 306783378 test the ten slots
    // of allChangedBits.
    if (composerImpl.O(allChangedBits and 1, (allChangedBits and 0x12492493) != 306783378 || (allChanged1Bits and 0x93) != 146)) {
        // Each colour's slot is moved to slot 0 for m.c0_2.a: contentColor sits at 0x380, so shr 6
        // and 0xe brings it down, and subtitleColor at 0xe000 needs shr 12. Example: a true
        // contentColor check (256) becomes 4, or 0x30.
        val titleColorState = m.c0_2.a(contentColor, n.d_2.o(50, 6, null), composerImpl, ((allChangedBits shr 6) and 0xe) or 0x30, 12)
        val subtitleColorState = m.c0_2.a(subtitleColor, n.d_2.o(50, 6, null), composerImpl, ((allChangedBits shr 12) and 0xe) or 0x30, 12)
        val backgroundModifier = p.x_2.e(modifier, color, i0.w_2.b)
        var insetsModifier: b0.l_2 = b0.i_2.a
        // With defaultWindowInsetsPadding true, fields b and then e of t.n_2.f are applied through
        // t.g0_2 with t.Z_2.i and t.Z_2.E; false leaves b0.i_2.a.
        if (defaultWindowInsetsPadding) {
            composerImpl.W(-469738486)
            val statusBarsHolder = t.n_2.f(composerImpl)
            val statusBarsInsets = statusBarsHolder.b
            val horizontalSides = t.Z_2.i
            val withStatusBars = t.Z_2.E(insetsModifier, t.g0_2(statusBarsInsets, horizontalSides))
            val cutoutHolder = t.n_2.f(composerImpl)
            insetsModifier = t.Z_2.E(withStatusBars, t.g0_2(cutoutHolder.e, horizontalSides))
            composerImpl.p(false)
        } else {
            composerImpl.W(-469476381)
            composerImpl.p(false)
        }
        val combinedModifier = backgroundModifier.c(insetsModifier)
        val insetsHolder = t.n_2.f(composerImpl)
        // The background modifier comes first, then the optional inset steps; the step with
        // insetsHolder.g and 16 is added in both cases before f0.f_2.c.
        val clippedModifier = f0.f_2.c(t.Z_2.E(combinedModifier, t.g0_2(insetsHolder.g, 16)))
        // The pointer handler and the slot policy are each passed to g0 only when L() yields
        // L.l_2.a; no flag rebuilds them.
        var rememberedHandler = composerImpl.L()
        val empty = L.l_2.a
        if (rememberedHandler === empty) {
            rememberedHandler = TopBarPointerHandlers.smallTopBarHandler
            composerImpl.g0(rememberedHandler)
        }
        val pointerModifier = u0.C_2.a(clippedModifier, rememberedHandler as PointerInputEventHandler)
        var rememberedPolicy = composerImpl.L()
        if (rememberedPolicy === empty) {
            rememberedPolicy = SlotMeasurePolicies.topBarSlots
            composerImpl.g0(rememberedPolicy)
        }
        val barPolicy = rememberedPolicy as y0.L_2
        val hashCode = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = P1.c_2.X(composerImpl, pointerModifier)
        val nodeFactory = A0.h_2.b
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = A0.h_2.f
        L.s_2.z(composerImpl, setMeasurePolicy, barPolicy)
        val setLocals = A0.h_2.e
        L.s_2.z(composerImpl, setLocals, localMap)
        val setKeyHash = A0.h_2.g
        L.s_2.z(composerImpl, setKeyHash, hashCode)
        val updateNode = A0.h_2.h
        L.s_2.v(composerImpl, updateNode)
        val setModifier = A0.h_2.d
        L.s_2.z(composerImpl, setModifier, materialized)

        // navigationIconPadding is the second argument of t.Z_2.y with 14; actionIconsPadding
        // below is the fourth argument, with 11.
        val navigationModifier = t.Z_2.y(y0.v_2.l("navigationIcon"), navigationIconPadding, 0.0F, 0.0F, 0.0F, 14)
        val topStart = b0.a_2.d
        val navigationPolicy = t.k_2.d(topStart, false)
        val navigationHash = composerImpl.T.hashCode()
        val navigationLocals = composerImpl.l()
        val navigationMaterialized = P1.c_2.X(composerImpl, navigationModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, setMeasurePolicy, navigationPolicy)
        L.s_2.z(composerImpl, setLocals, navigationLocals)
        B.e_2.l(navigationHash, composerImpl, setKeyHash, composerImpl, updateNode)
        L.s_2.z(composerImpl, setModifier, navigationMaterialized)
        // navigationIcon's slot 5 (0x70000) shifted right by 15 lands in slot 0. Example: 0x20000,
        // the higher bit alone, becomes 4.
        navigationIcon.invoke(composerImpl, (allChangedBits shr 15) and 0xe)
        composerImpl.p(true)

        // The title child pads with horizontalPadding through t.Z_2.w and shares the b0.a_2.d box
        // policy with every child of the bar.
        val titleModifier = t.Z_2.w(y0.v_2.l("title"), horizontalPadding, 0.0F, 2)
        val titlePolicy = t.k_2.d(topStart, false)
        val titleHash = composerImpl.T.hashCode()
        val titleLocals = composerImpl.l()
        val titleMaterialized = P1.c_2.X(composerImpl, titleModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, setMeasurePolicy, titlePolicy)
        L.s_2.z(composerImpl, setLocals, titleLocals)
        B.e_2.l(titleHash, composerImpl, setKeyHash, composerImpl, updateNode)
        L.s_2.z(composerImpl, setModifier, titleMaterialized)
        // The title colour is taken from titleColorState on each pass, and the font size from
        // field a.b of the m state of the E2.o_2.a local.
        val titleColor = (titleColorState.getValue() as i0.p_2).a
        val textStylesLocal = E2.o_2.a
        // The defaults word 233386 has 0x2, 0x400 and 0x20000 set, so modifier, textAlign and
        // style take BasicTextLine's defaults, while colour, font size, N0.k_2.g weight, overflow
        // 2, softWrap false and maxLines 1 are used as passed.
        BasicTextLine(
            "", null, titleColor, ((composerImpl.a(textStylesLocal) as E2.n_2).m.getValue() as K0.J_2).a.b,
            N0.k_2.g, 0L, null, 0L, 2, false, 1, 0, null, composerImpl,
            (allChangedBits and 0xe) or 0x180000, 28032, 233386
        )
        composerImpl.p(true)

        val actionsModifier = t.Z_2.y(y0.v_2.l("actionIcons"), 0.0F, 0.0F, actionIconsPadding, 0.0F, 11)
        val actionsPolicy = t.k_2.d(topStart, false)
        val actionsHash = composerImpl.T.hashCode()
        val actionsLocals = composerImpl.l()
        val actionsMaterialized = P1.c_2.X(composerImpl, actionsModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, setMeasurePolicy, actionsPolicy)
        L.s_2.z(composerImpl, setLocals, actionsLocals)
        B.e_2.l(actionsHash, composerImpl, setKeyHash, composerImpl, updateNode)
        L.s_2.z(composerImpl, setModifier, actionsMaterialized)
        // actions' slot 6 (0x380000) moves to slot 0 with shr 18.
        actions.invoke(composerImpl, (allChangedBits shr 18) and 0xe)
        composerImpl.p(true)

        // An empty subtitle emits no child, only W(1316674236) and p(false), so the bar has four
        // tagged children instead of five.
        if (subtitle.length > 0) {
            composerImpl.W(1316394585)
            val subtitleModifier = y0.v_2.l("subtitle")
            val subtitlePolicy = t.k_2.d(topStart, false)
            val subtitleHash = composerImpl.T.hashCode()
            val subtitleLocals = composerImpl.l()
            val subtitleMaterialized = P1.c_2.X(composerImpl, subtitleModifier)
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.j0()
            }
            L.s_2.z(composerImpl, setMeasurePolicy, subtitlePolicy)
            L.s_2.z(composerImpl, setLocals, subtitleLocals)
            B.e_2.l(subtitleHash, composerImpl, setKeyHash, composerImpl, updateNode)
            L.s_2.z(composerImpl, setModifier, subtitleMaterialized)
            // The subtitle passes style E2.n_2.b() with defaults 131066, whose bit 0x20000 is
            // clear, so that style is used; its text flags come from subtitle's slot 3 shifted
            // right by 9.
            BasicTextLine(
                subtitle, null, (subtitleColorState.getValue() as i0.p_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composerImpl.a(textStylesLocal) as E2.n_2).b(), composerImpl, (allChangedBits shr 9) and 0xe, 0, 131066
            )
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.W(1316674236)
            composerImpl.p(false)
        }

        val bottomModifier = y0.v_2.l("bottomContent")
        val bottomPolicy = t.k_2.d(topStart, false)
        val bottomHash = composerImpl.T.hashCode()
        val bottomLocals = composerImpl.l()
        val bottomMaterialized = P1.c_2.X(composerImpl, bottomModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, setMeasurePolicy, bottomPolicy)
        L.s_2.z(composerImpl, setLocals, bottomLocals)
        B.e_2.l(bottomHash, composerImpl, setKeyHash, composerImpl, updateNode)
        L.s_2.z(composerImpl, setModifier, bottomMaterialized)
        // bottomContent's slot 2 in changed1 (0x380) is moved to slot 0 by shr 6.
        bottomContent.invoke(composerImpl, (allChanged1Bits shr 6) and 0xe)
        composerImpl.p(true)
        composerImpl.p(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The restart lambda gets the arguments unchanged; nothing is substituted in this
        // function.
        scope.d = TopAppBarContentRestartLambda(
            color, contentColor, subtitle, subtitleColor, navigationIcon, actions, horizontalPadding,
            navigationIconPadding, actionIconsPadding, modifier, defaultWindowInsetsPadding, bottomContent,
            changed, changed1
        )
    }
}

/**
 * Runs content inside a SurfaceContentLambda made from modifier, shape, color, shadowElevation
 * passed through M, an interaction source, indication, enabled and onClick, with contentColor
 * given to E2.e_2.a.a around it.
 */
fun DropdownMenuItem(
    onClick: d2.a_2,
    modifier: b0.l_2,
    enabled: Boolean,
    shape: i0.J_2,
    color: Long,
    contentColor: Long,
    shadowElevation: Float,
    indication: p.o0_2,
    content: V.f_2,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(1108603075)
    val changedBits = if ((changed and 6) == 0) (if (composerImpl.i(onClick)) 4 else 2) or changed else changed
    // Only onClick, modifier, shape, color and shadowElevation are checked; slot 2 (enabled) is
    // set to 0x180, slot 6 to 0x180000 and slot 8 to 0x6000000.
    var changedBits2 = (if ((changed and 0x30) == 0) changedBits or (if (composerImpl.g(modifier)) 32 else 16) else changedBits) or 0x180
    if ((changed and 0xc00) == 0) {
        changedBits2 = changedBits2 or (if (composerImpl.g(shape)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changedBits2 = changedBits2 or (if (composerImpl.f(color)) 16384 else 8192)
    }
    // contentColor's slot 5 gets only its lower bit, 0x10000, when the caller left it empty, so
    // that value is never compared here.
    var changedBits3 = (if ((changed and 0x30000) == 0) changedBits2 or 0x10000 else changedBits2) or 0x180000
    if ((changed and 0xc00000) == 0) {
        changedBits3 = changedBits3 or (if (composerImpl.d(shadowElevation)) 8388608 else 4194304)
    }
    // Slot 9 gets 0x10000000, its lower bit, only when the caller left it empty; 0x6000000 is set
    // either way.
    var allChangedBits = 0x6000000 or changedBits3
    if ((changed and 0x30000000) == 0) {
        allChangedBits = 0x16000000 or changedBits3
    }
    var currentEnabled = enabled
    var currentContentColor = contentColor
    var currentIndication = indication
    if (composerImpl.O(allChangedBits and 1, (allChangedBits and 0x12492493) != 306783378)) {
        composerImpl.T()
        // The caller's contentColor, indication and enabled survive only on the R() path; on the
        // other path they come from e() of the E2.c_2.a value, the p.k0_2.a local and true.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
        } else {
            currentContentColor = (composerImpl.a(E2.c_2.a) as E2.b_2).e()
            currentIndication = composerImpl.a(p.k0_2.a) as p.o0_2
            currentEnabled = true
        }
        composerImpl.q()
        composerImpl.W(-1903720360)
        val rememberedSource = composerImpl.L()
        val source = (if (rememberedSource === L.l_2.a) B.e_2.j(composerImpl) else rememberedSource) as r.l_2
        composerImpl.p(false)
        // shadowElevation goes through M of the value from the B0.q0_2.h local before it reaches
        // the lambda, which never sees the raw value.
        val elevationPx = (composerImpl.a(B0.q0_2.h) as V0.c_2).M(shadowElevation)
        L.s_2.a(
            E2.e_2.a.a(i0.p_2(currentContentColor)),
            V.l_2.d(
                -327727741,
                SurfaceContentLambda(modifier, shape, color, elevationPx, source, currentIndication, currentEnabled, onClick, content),
                composerImpl
            ),
            composerImpl,
            56
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = DropdownMenuItemRestartLambda(
            onClick, modifier, currentEnabled, shape, color, currentContentColor, shadowElevation, currentIndication,
            content, changed
        )
    }
}

/**
 * Emits a track box with a thumb child whose offset, scale and colour come from states built by
 * n.g_2.a, n.g_2.b and m.c0_2.a; when enabled, the thumb's horizontal drag goes to
 * ToggleDragLambda, ToggleDragStartedLambda and ToggleDragStoppedLambda, which share the same
 * holders. With a non-null onCheckedChange the track gets a toggleable from y.c_2.d; with null it
 * gets only SwitchSemanticsLambda semantics. Each state holder is built only when L() yields
 * L.l_2.a, never on a slot change, so values such as the drag offset persist across passes.
 */
fun AnimatedToggle(
    checked: Boolean,
    onCheckedChange: d2.c_2?,
    modifier: b0.l_2,
    colors: SwitchColors,
    enabled: Boolean,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(-2068316749)
    // checked (slot 0), onCheckedChange (1) and colors (3) are always checked; slot 2 is set to
    // 0x180, and enabled (slot 4) is checked only when the caller left it empty.
    var changedBits = (if (composerImpl.h(checked)) 4 else 2) or changed or
        (if (composerImpl.i(onCheckedChange)) 32 else 16) or 0x180 or (if (composerImpl.g(colors)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        changedBits = changedBits or (if (composerImpl.h(enabled)) 16384 else 8192)
    }
    val finalModifier: b0.l_2
    // 0x2493 covers bit 0 and slots 0–4; 9362 is 0x2492.
    if (composerImpl.O(changedBits and 1, (changedBits and 0x2493) != 9362)) {
        composerImpl.T()
        val companion = b0.i_2.a
        // On the R() path finalModifier is the caller's modifier; otherwise it is b0.i_2.a, and
        // that is what the track chain starts from.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
            finalModifier = modifier
        } else {
            finalModifier = companion
        }
        composerImpl.q()
        // onCheckedChange reaches the toggle and drag-stop lambdas through onCheckedChangeState,
        // the result of L.s_2.x, not directly.
        val onCheckedChangeState = L.s_2.x(onCheckedChange, composerImpl)
        val rememberedSource = composerImpl.L()
        val empty = L.l_2.a
        val source = (if (rememberedSource === empty) B.e_2.j(composerImpl) else rememberedSource) as r.l_2
        // pressedState comes from i.c_2.o on the source; draggedState and hoveredState are
        // L.s_2.s(false) holders, each paired with a collector lambda (r.e_2 or r.j_2) over source
        // that goes to L.s_2.e with source.
        val pressedState = i.c_2.o(source, composerImpl)
        var draggedHolder = composerImpl.L()
        if (draggedHolder === empty) {
            draggedHolder = L.s_2.s(false)
            composerImpl.g0(draggedHolder)
        }
        val draggedState = draggedHolder as L.e0_2
        var draggedCollector = composerImpl.L()
        if (draggedCollector === empty) {
            draggedCollector = r.e_2(source, draggedState, null)
            composerImpl.g0(draggedCollector)
        }
        L.s_2.e(composerImpl, draggedCollector as d2.e_2, source)
        var hoveredHolder = composerImpl.L()
        if (hoveredHolder === empty) {
            hoveredHolder = L.s_2.s(false)
            composerImpl.g0(hoveredHolder)
        }
        val hoveredState = hoveredHolder as L.e0_2
        var hoveredCollector = composerImpl.L()
        if (hoveredCollector === empty) {
            hoveredCollector = r.j_2(source, hoveredState, null)
            composerImpl.g0(hoveredCollector)
        }
        L.s_2.e(composerImpl, hoveredCollector as d2.e_2, source)
        // The haptic object from the B0.q0_2.l local goes directly into the drag lambdas and,
        // through hapticState, into the toggle lambda A2.o_2.
        val haptic = composerImpl.a(B0.q0_2.l) as p0.a_2
        val hapticState = L.s_2.x(haptic, composerImpl)
        // hapticFired and dragStart (a float holder starting at 0) reach all three drag lambdas,
        // isDragging reaches the delta and start lambdas, and dragInteraction (starting null)
        // reaches the start and stop lambdas.
        var isDraggingHolder = composerImpl.L()
        if (isDraggingHolder === empty) {
            isDraggingHolder = L.s_2.s(false)
            composerImpl.g0(isDraggingHolder)
        }
        val isDraggingState = isDraggingHolder as L.e0_2
        var hapticFiredHolder = composerImpl.L()
        if (hapticFiredHolder === empty) {
            hapticFiredHolder = L.s_2.s(false)
            composerImpl.g0(hapticFiredHolder)
        }
        val hapticFiredState = hapticFiredHolder as L.e0_2
        var dragStartHolder = composerImpl.L()
        if (dragStartHolder === empty) {
            dragStartHolder = L.l0_2(0.0F)
            composerImpl.g0(dragStartHolder)
        }
        val dragStartState = dragStartHolder as L.c0_2
        var dragInteractionHolder = composerImpl.L()
        if (dragInteractionHolder === empty) {
            dragInteractionHolder = L.s_2.s(null)
            composerImpl.g0(dragInteractionHolder)
        }
        val dragInteractionState = dragInteractionHolder as L.e0_2
        val shape = z.e_2.a
        var offsetSpecHolder = composerImpl.L()
        // Two specs are built once with n.d_2.n: 0.7F with 987.0F for the offset and 0.6F with
        // 987.0F for the scale; the track colour builds a third, 0.99F with 438.6F, on every pass.
        if (offsetSpecHolder === empty) {
            offsetSpecHolder = n.d_2.n(0.7F, 987.0F, null, 4)
            composerImpl.g0(offsetSpecHolder)
        }
        val offsetSpec = offsetSpecHolder as n.J_2
        var scaleSpecHolder = composerImpl.L()
        if (scaleSpecHolder === empty) {
            scaleSpecHolder = n.d_2.n(0.6F, 987.0F, null, 4)
            composerImpl.g0(scaleSpecHolder)
        }
        val scaleSpec = scaleSpecHolder as n.J_2
        var dragOffsetHolder = composerImpl.L()
        if (dragOffsetHolder === empty) {
            dragOffsetHolder = L.l0_2(0.0F)
            composerImpl.g0(dragOffsetHolder)
        }
        val dragOffsetState = dragOffsetHolder as L.c0_2
        // Thumb x offset: resting position plus the current drag delta.
        val thumbTarget = (if (checked) 25.0F else 4.0F) + (dragOffsetState as L.l0_2).g()
        var dragModifier: b0.l_2 = companion
        // Example: unchecked with a drag offset of 10 gives a target of 14, and checked with −6
        // gives 19; n.g_2.a receives that target and offsetSpec.
        val offsetState = n.g_2.a(thumbTarget, offsetSpec, null, composerImpl, 48, 12)
        // The scale target is 1.127F when enabled and any of pressed, dragged or hovered is true,
        // else 1.0F; a disabled toggle stays at 1.0F whatever its interactions.
        val scaleState = n.g_2.b(
            if (enabled && ((pressedState.getValue() as Boolean) || (draggedState.getValue() as Boolean) ||
                    (hoveredState.getValue() as Boolean))
            ) 1.127F else 1.0F,
            scaleSpec, null, composerImpl, 48, 28
        )
        // The thumb colour picks one of four SwitchColors fields by checked and enabled; checked
        // and disabled, for instance, gives disabledCheckedThumbColor. The track colour below
        // follows the same table with the track fields.
        val thumbColorState = m.c0_2.a(
            if (checked) {
                if (enabled) colors.checkedThumbColor else colors.disabledCheckedThumbColor
            } else {
                if (enabled) colors.uncheckedThumbColor else colors.disabledUncheckedThumbColor
            },
            null, composerImpl, 0, 14
        )
        val trackColorState = m.c0_2.a(
            if (checked) {
                if (enabled) colors.checkedTrackColor else colors.disabledCheckedTrackColor
            } else {
                if (enabled) colors.uncheckedTrackColor else colors.disabledUncheckedTrackColor
            },
            n.d_2.n(0.99F, 438.6F, null, 4), composerImpl, 48, 12
        )
        val toggleModifier: b0.l_2
        // With a callback, the toggleable from y.c_2.d takes checked, enabled, role H0.i_2(2), the
        // source and A2.o_2 over the callback and haptic states, and is rebuilt when enabled's
        // slot (16384) or checked's slot (4) shows its higher bit alone.
        if (onCheckedChange != null) {
            composerImpl.W(-1621301421)
            val toggleInvalid = ((changedBits and 0xe000) == 16384) or ((changedBits and 0xe) == 4)
            var toggleable = composerImpl.L()
            if (toggleInvalid || toggleable === empty) {
                toggleable = y.c_2.d(checked, enabled, H0.i_2(2), source, A2.o_2(onCheckedChangeState, hapticState, 1))
                composerImpl.g0(toggleable)
            }
            toggleModifier = toggleable as b0.l_2
            composerImpl.p(false)
        } else {
            composerImpl.W(-1620740538)
            // Without a callback only semantics are attached: SwitchSemanticsLambda(1, checked,
            // enabled), rebuilt under the same two slot tests and applied through H0.o_2.a to
            // dragModifier, which is still b0.i_2.a here.
            val semanticsInvalid = ((changedBits and 0xe000) == 16384) or ((changedBits and 0xe) == 4)
            var semantics = composerImpl.L()
            if (semanticsInvalid || semantics === empty) {
                semantics = SwitchSemanticsLambda(1, checked, enabled)
                composerImpl.g0(semantics)
            }
            toggleModifier = H0.o_2.a(dragModifier, false, semantics as d2.c_2)
            composerImpl.p(false)
        }
        // The track chain starts from finalModifier passed through t.z0_2.l, then t.z0_2.g with
        // 49.0F and 28.0F, then f0.f_2.b with z.e_2.a.
        val trackModifier = f0.f_2.b(t.z0_2.g(t.z0_2.l(finalModifier), 49.0F, 28.0F), shape)
        // Each G.M_2 block below is rebuilt when g on the state it wraps is true or when L()
        // yields L.l_2.a: 1 for the track colour, 2 for the offset, 3 for the scale and 4 for the
        // thumb colour.
        val trackColorChanged = composerImpl.g(trackColorState)
        var trackDraw = composerImpl.L()
        if (trackColorChanged || trackDraw === empty) {
            trackDraw = G.M_2(trackColorState, 1)
            composerImpl.g0(trackDraw)
        }
        // The box modifier applies the track draw, then p.x_2.l with source and enabled, then the
        // toggle or semantics modifier.
        val boxModifier = p.x_2.l(f0.f_2.d(trackModifier, trackDraw as d2.c_2), source, enabled).c(toggleModifier)
        val boxPolicy = t.k_2.d(b0.a_2.d, false)
        val hashCode = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = P1.c_2.X(composerImpl, boxModifier)
        val nodeFactory = A0.h_2.b
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, A0.h_2.f, boxPolicy)
        L.s_2.z(composerImpl, A0.h_2.e, localMap)
        L.s_2.z(composerImpl, A0.h_2.g, hashCode)
        L.s_2.v(composerImpl, A0.h_2.h)
        L.s_2.z(composerImpl, A0.h_2.d, materialized)
        // The thumb chain starts from b0.i_2.a passed to t.z0_2.f with 20.0F and to t.n_2.b.e with
        // b0.a_2.g, then adds the offset block, the scale layer and the colour draw, in that
        // order.
        val thumbBase = t.n_2.b.e(t.z0_2.f(dragModifier, 20.0F), b0.a_2.g)
        val offsetChanged = composerImpl.g(offsetState)
        var offsetBlock = composerImpl.L()
        if (offsetChanged || offsetBlock === empty) {
            offsetBlock = G.M_2(offsetState, 2)
            composerImpl.g0(offsetBlock)
        }
        val thumbOffsetModifier = t.Z_2.q(thumbBase, offsetBlock as d2.c_2)
        val scaleChanged = composerImpl.g(scaleState)
        var scaleBlock = composerImpl.L()
        if (scaleChanged || scaleBlock === empty) {
            scaleBlock = G.M_2(scaleState, 3)
            composerImpl.g0(scaleBlock)
        }
        val thumbScaleModifier = i0.w_2.o(thumbOffsetModifier, scaleBlock as d2.c_2)
        val thumbColorChanged = composerImpl.g(thumbColorState)
        var thumbDraw = composerImpl.L()
        if (thumbColorChanged || thumbDraw === empty) {
            thumbDraw = G.M_2(thumbColorState, 4)
            composerImpl.g0(thumbDraw)
        }
        val thumbModifier = f0.f_2.d(thumbScaleModifier, thumbDraw as d2.c_2)
        // Drag handling exists only when enabled; a disabled toggle emits the same nodes, but the
        // thumb's drag modifier stays b0.i_2.a.
        if (enabled) {
            composerImpl.W(1717560674)
            val orientation = q.w0.Horizontal
            val checkedBits = changedBits and 0xe
            val checkedChanged = checkedBits == 4
            // onDelta is rebuilt when i(haptic) is true or checked's slot holds 4; the holders it
            // receives are the same instances on every pass, so a rebuild keeps the accumulated
            // drag state.
            val deltaInvalid = composerImpl.i(haptic) or checkedChanged
            var onDelta = composerImpl.L()
            if (deltaInvalid || onDelta === empty) {
                onDelta = ToggleDragLambda(checked, haptic, dragStartState, dragOffsetState, hapticFiredState, isDraggingState)
                composerImpl.g0(onDelta)
            }
            val draggableState = q.M_2.b(onDelta as d2.c_2, composerImpl)
            var onDragStarted = composerImpl.L()
            // onDragStarted is built only when L() yields L.l_2.a and has no slot test.
            if (onDragStarted === empty) {
                onDragStarted = ToggleDragStartedLambda(source, dragInteractionState, isDraggingState, hapticFiredState, dragStartState, null)
                composerImpl.g0(onDragStarted)
            }
            val dragStarted = onDragStarted as d2.f_2
            // onDragStopped is rebuilt when g(onCheckedChangeState) or i(haptic) is true or
            // checked's slot holds 4, since checked is captured directly.
            val stoppedInvalid = composerImpl.g(onCheckedChangeState) or (checkedBits == 4) or composerImpl.i(haptic)
            var onDragStopped = composerImpl.L()
            if (stoppedInvalid || onDragStopped === empty) {
                val dragStopped = ToggleDragStoppedLambda(
                    checked, haptic, dragOffsetState, onCheckedChangeState, hapticFiredState, dragInteractionState,
                    source, dragStartState, null
                )
                composerImpl.g0(dragStopped)
                onDragStopped = dragStopped
            }
            // q.M_2.a receives draggableState, the Horizontal orientation, onDragStarted and
            // onDragStopped plus constant flags; the result replaces dragModifier and goes to the
            // thumb, not the track.
            dragModifier = q.M_2.a(
                dragModifier, draggableState, orientation, false, null, false, dragStarted,
                onDragStopped as d2.f_2, false, 156
            )
            composerImpl.p(false)
        } else {
            composerImpl.W(1720499133)
            composerImpl.p(false)
        }
        // The thumb is emitted by t.k_2.a with the thumb modifier followed by the drag modifier,
        // inside the track box opened above.
        t.k_2.a(thumbModifier.c(dragModifier), composerImpl, 0)
        composerImpl.p(true)
    } else {
        composerImpl.R()
        finalModifier = modifier
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = AnimatedToggleRestartLambda(checked, onCheckedChange, finalModifier, colors, enabled, changed)
    }
}

/**
 * Emits one text through a.a_2.a after resolving defaults and merging colour, font size, weight,
 * letter spacing, alignment and line height into a style with K0.J_2.d. The defaults word marks
 * which arguments are replaced: 0x2 modifier, 0x4 color, 0x10 fontSize, 0x40 fontWeight, 0x400
 * textAlign, 0x1000 overflow, 0x2000 softWrap, 0x4000 maxLines and 0x20000 style.
 */
fun BasicTextLine(
    text: String,
    modifier: b0.l_2?,
    color: Long,
    fontSize: Long,
    fontWeight: N0.k_2?,
    letterSpacing: Long,
    textAlign: U0.k_2?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: K0.J_2?,
    composer: L.m_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(1564786705)
    // A defaulted argument has its slot set to both bits instead of being checked; for example,
    // defaults with 0x4 makes slot 2 0x180 and skips f(color).
    var changedBits = if ((changed and 6) == 0) (if (composerImpl.g(text)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        changedBits = changedBits or 0x30
    } else if ((changed and 0x30) == 0) {
        changedBits = changedBits or (if (composerImpl.g(modifier)) 32 else 16)
    }
    val colorDefault = defaults and 4
    var currentColor = color
    if (colorDefault != 0) {
        changedBits = changedBits or 0x180
    } else if ((changed and 0x180) == 0) {
        changedBits = changedBits or (if (composerImpl.f(color)) 256 else 128)
    }
    // Slots 3 and 5 are set to 0xc00 and 0x30000 without a check; fontSize sits in slot 4 and
    // fontWeight in slot 6, each defaulted or checked.
    var changedBits2 = changedBits or 0xc00
    val fontSizeDefault = defaults and 0x10
    var currentFontSize = fontSize
    if (fontSizeDefault != 0) {
        changedBits2 = changedBits or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        changedBits2 = changedBits2 or (if (composerImpl.f(fontSize)) 16384 else 8192)
    }
    var changedBits3 = changedBits2 or 0x30000
    val fontWeightDefault = defaults and 0x40
    var currentFontWeight = fontWeight
    if (fontWeightDefault != 0) {
        changedBits3 = changedBits2 or 0x1b0000
    } else if ((changed and 0x180000) == 0) {
        changedBits3 = changedBits3 or (if (composerImpl.g(fontWeight)) 1048576 else 524288)
    }
    // Slots 7–9 are set to both bits by 0x36c00000.
    val allChangedBits = changedBits3 or 0x36c00000
    val textAlignDefault = defaults and 0x400
    var currentTextAlign = textAlign
    // In changed1, textAlign is slot 0 and is checked whatever the caller passed unless defaulted,
    // slot 1 is set to 0x30, overflow, softWrap and maxLines take slots 2–4, and style takes slot
    // 7.
    val changed1Bits = if (textAlignDefault != 0) {
        changed1 or 6
    } else {
        changed1 or (if (composerImpl.g(textAlign)) 4 else 2)
    }
    var changed1Bits2 = changed1Bits or 0x30
    val overflowDefault = defaults and 0x1000
    var currentOverflow = overflow
    if (overflowDefault != 0) {
        changed1Bits2 = changed1Bits or 0x1b0
    } else if ((changed1 and 0x180) == 0) {
        changed1Bits2 = changed1Bits2 or (if (composerImpl.e(overflow)) 256 else 128)
    }
    val softWrapDefault = defaults and 0x2000
    var currentSoftWrap = softWrap
    val changed1Bits3 = if (softWrapDefault != 0) {
        changed1Bits2 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        changed1Bits2 or (if (composerImpl.h(softWrap)) 2048 else 1024)
    } else {
        changed1Bits2
    }
    val maxLinesDefault = defaults and 0x4000
    var currentMaxLines = maxLines
    val changed1Bits4 = if (maxLinesDefault != 0) {
        changed1Bits3 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        changed1Bits3 or (if (composerImpl.e(maxLines)) 16384 else 8192)
    } else {
        changed1Bits3
    }
    // Slots 5–6 are set by 0x1b0000. style is compared only when not defaulted; a defaulted style
    // gets only the lower bit 4194304, and the true branch then clears that slot with
    // 0x1c00000.inv().
    var allChanged1Bits = changed1Bits4 or 0x1b0000 or
        (if ((defaults and 0x20000) == 0 && composerImpl.g(style)) 8388608 else 4194304)
    // The true branch needs bit 0, or a higher bit in the ten slots of allChangedBits or in the
    // first seven of allChanged1Bits (4793490 is 0x492492). minLines starts at 1 and keeps the
    // caller's value only on the R() and skipped paths.
    var currentMinLines = 1
    var currentLetterSpacing = letterSpacing
    var currentLineHeight = lineHeight
    var currentStyle: K0.J_2?
    if (composerImpl.O(allChangedBits and 1, (allChangedBits and 0x12492493) != 306783378 || (allChanged1Bits and 0x492493) != 4793490)) {
        composerImpl.T()
        // On the R() path the caller's minLines and style are kept, but a defaulted style still
        // has its slot cleared.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
            currentMinLines = minLines
            currentStyle = style
            allChanged1Bits = if ((defaults and 0x20000) != 0) allChanged1Bits and 0x1c00000.inv() else allChanged1Bits
        } else {
            // The fresh path fills each defaulted argument: b0.i_2.a, i0.p_2.g, V0.n_2.c, a null
            // weight, a null alignment, overflow 1, softWrap true, maxLines Int.MAX_VALUE, and a
            // style from the a state of the E2.o_2.a local.
            if (modifierDefault != 0) {
                currentModifier = b0.i_2.a
            }
            if (colorDefault != 0) {
                currentColor = i0.p_2.g
            }
            if (fontSizeDefault != 0) {
                currentFontSize = V0.n_2.c
            }
            if (fontWeightDefault != 0) {
                currentFontWeight = null
            }
            // letterSpacing becomes V0.n_2.c on this path whether or not it was defaulted, and
            // lineHeight copies it at the end, so the caller's two values reach K0.J_2.d only
            // after an R() pass.
            currentLetterSpacing = V0.n_2.c
            if (textAlignDefault != 0) {
                currentTextAlign = null
            }
            if (overflowDefault != 0) {
                currentOverflow = 1
            }
            if (softWrapDefault != 0) {
                currentSoftWrap = true
            }
            if (maxLinesDefault != 0) {
                currentMaxLines = Int.MAX_VALUE
            }
            if ((defaults and 0x20000) != 0) {
                currentStyle = (composerImpl.a(E2.o_2.a) as E2.n_2).a.getValue() as K0.J_2
                allChanged1Bits = allChanged1Bits and 0x1c00000.inv()
            } else {
                currentStyle = style
            }
            currentLineHeight = currentLetterSpacing
        }
        composerImpl.q()
        composerImpl.W(521493780)
        // 16L is the unspecified color: fall back to the style, then to the local content color.
        val resolvedColor: Long
        if (currentColor != 16L) {
            resolvedColor = currentColor
        } else {
            composerImpl.W(521494553)
            // A null style that is not defaulted, combined with color 16L, throws at !!; a
            // defaulted style is non-null here because it was cast to K0.J_2 from the E2.o_2.a
            // local.
            var styleColor = currentStyle!!.b()
            if (styleColor == 16L) {
                styleColor = (composerImpl.a(E2.e_2.a) as i0.p_2).a
            }
            resolvedColor = styleColor
            composerImpl.p(false)
        }
        composerImpl.p(false)
        val mergedStyle = K0.J_2.d(
            currentStyle, resolvedColor, currentFontSize, currentFontWeight, currentLetterSpacing,
            if (currentTextAlign != null) currentTextAlign.a else 0, currentLineHeight, 16609104
        )
        // The flags for a.a_2.a keep slots 0–1 (text and modifier), add 0xc00 and 0xc00000, move
        // overflow, softWrap and maxLines from changed1 slots 2–4 up by 6 into slots 4–6, and
        // shift slot 3 of allChangedBits left by 18 into slot 9.
        val shifted = allChanged1Bits shl 6
        a.a_2.a(
            text, currentModifier, mergedStyle, currentOverflow, currentSoftWrap, currentMaxLines, currentMinLines,
            composerImpl,
            (allChangedBits and 0x7e) or 0xc00 or (shifted and 0xe000) or (shifted and 0x70000) or
                (shifted and 0x380000) or 0xc00000 or ((allChangedBits shl 18) and 0x70000000)
        )
    } else {
        composerImpl.R()
        currentMinLines = minLines
        currentStyle = style
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = BasicTextLineRestartLambda(
            text, currentModifier, currentColor, currentFontSize, currentFontWeight, currentLetterSpacing,
            currentTextAlign, currentLineHeight, currentOverflow, currentSoftWrap, currentMaxLines, currentMinLines,
            currentStyle, changed, changed1, defaults
        )
    }
}

/**
 * Shows text on a ClickableCard by turning TextButtonColors into CardColors and passing the
 * content lambda A2.a_2(6, text). On the fresh path corner radius, minimum sizes and inside margin
 * come from TextButtonDefaults, indication from the p.k0_2.a local and enabled becomes true;
 * colors is replaced only when bit 0x80 of changed1 is set.
 */
fun TextButton(
    text: String,
    onClick: d2.a_2,
    modifier: b0.l_2,
    enabled: Boolean,
    cornerRadius: Float,
    minWidth: Float,
    minHeight: Float,
    colors: TextButtonColors,
    insideMargin: t.q0_2,
    indication: p.o0_2,
    composer: L.m_2,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(-884688869)
    // text, onClick and modifier are always checked; 0x1b6c00 and 0x36000000 set both bits of
    // slots 3–6 and 8–9, and colors in slot 7 is checked only when bit 0x80 of changed1 is clear,
    // otherwise it gets the lower bit 4194304.
    val changedBits = changed or (if (composerImpl.g(text)) 4 else 2) or (if (composerImpl.i(onClick)) 32 else 16) or
        (if (composerImpl.g(modifier)) 256 else 128) or 0x1b6c00
    val colorsBits: Int
    var currentColors = colors
    if ((changed1 and 0x80) == 0) {
        colorsBits = if (composerImpl.g(colors)) 8388608 else 4194304
    } else {
        colorsBits = 4194304
    }
    var allChangedBits = changedBits or colorsBits or 0x36000000
    var currentEnabled = enabled
    var currentCornerRadius = cornerRadius
    var currentMinWidth = minWidth
    var currentMinHeight = minHeight
    var currentInsideMargin = insideMargin
    var currentIndication = indication
    if (composerImpl.O(allChangedBits and 1, (allChangedBits and 0x12492493) != 306783378)) {
        composerImpl.T()
        val empty = L.l_2.a
        // On the R() path a defaulted colors still has its slot cleared; the other values are kept
        // as passed.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
            if ((changed1 and 0x80) != 0) {
                allChangedBits = allChangedBits and 0x1c00000.inv()
            }
        } else {
            currentCornerRadius = TextButtonDefaults.cornerRadius
            currentMinWidth = TextButtonDefaults.minWidth
            currentMinHeight = TextButtonDefaults.minHeight
            // The four colours are taken from the r, v and s states and b() of the E2.c_2.a value
            // on every pass, and the TextButtonColors built from them is rebuilt when any f check
            // on the four Longs is true. Clearing slot 7 afterwards hands the decision below to
            // g(currentColors).
            if ((changed1 and 0x80) != 0) {
                val colorsLocal = E2.c_2.a
                val color = ((composerImpl.a(colorsLocal) as E2.b_2).r.getValue() as i0.p_2).a
                val disabledColor = ((composerImpl.a(colorsLocal) as E2.b_2).v.getValue() as i0.p_2).a
                val textColor = ((composerImpl.a(colorsLocal) as E2.b_2).s.getValue() as i0.p_2).a
                val disabledTextColor = (composerImpl.a(colorsLocal) as E2.b_2).b()
                val colorsInvalid = composerImpl.f(color) or composerImpl.f(disabledColor) or
                    composerImpl.f(textColor) or composerImpl.f(disabledTextColor)
                var rememberedColors = composerImpl.L()
                if (colorsInvalid || rememberedColors === empty) {
                    rememberedColors = TextButtonColors(color, disabledColor, textColor, disabledTextColor)
                    composerImpl.g0(rememberedColors)
                }
                currentColors = rememberedColors as TextButtonColors
                allChangedBits = allChangedBits and 0x1c00000.inv()
            }
            currentInsideMargin = TextButtonDefaults.insideMargin
            currentIndication = composerImpl.a(p.k0_2.a) as p.o0_2
            currentEnabled = true
        }
        composerImpl.q()
        // Slot 7 decides whether CardColors are rebuilt. Example: a slot of 8388608 makes the
        // second test true; 4194304 gives xor 8388608, which is not greater, and a masked 4194304
        // is not 8388608, so the stored CardColors are reused; 0 (cleared) gives xor 12582912 >
        // 8388608, so g(currentColors) decides.
        val colorsChanged = (((allChangedBits and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.g(currentColors)) ||
            (allChangedBits and 0xc00000) == 8388608
        var cardColors = composerImpl.L()
        if (colorsChanged || cardColors === empty) {
            val color = currentColors.color
            val textColor = currentColors.textColor
            val disabledTextColor = currentColors.disabledTextColor
            val disabledColor = currentColors.disabledColor
            // CardColors receives color, disabledColor, textColor and disabledTextColor, in that
            // order.
            val newColors = CardColors(color, disabledColor, textColor, disabledTextColor)
            composerImpl.g0(newColors)
            cardColors = newColors
        }
        // Shifting right by 3 drops text and moves every other slot down by one, so TextButton's
        // onClick slot 0x70 becomes ClickableCard's 0xe. 0x1c7fffe keeps ClickableCard's slots 0–5
        // and 7 but zeroes slot 6 (colors), leaving ClickableCard to check cardColors with g, and
        // 0x6000000 fills slot 8.
        ClickableCard(
            onClick, modifier, currentEnabled, currentCornerRadius, currentMinWidth, currentMinHeight,
            cardColors as CardColors, currentInsideMargin, currentIndication,
            V.l_2.d(1690248813, A2.a_2(6, text), composerImpl), composerImpl,
            ((allChangedBits shr 3) and 0x1c7fffe) or 0x6000000
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = ClickableRestartLambda(
            text, onClick, modifier, currentEnabled, currentCornerRadius, currentMinWidth, currentMinHeight,
            currentColors, currentInsideMargin, currentIndication, changed, changed1
        )
    }
}

/**
 * Builds a collapsing top bar by passing title, largeTitle, scrollBehavior, navigationIcon and
 * wrapped actions, with colours from the E2.c_2.a local and TopBarDefaults paddings, to
 * CollapsingTopBar. As in TopAppBar, the fresh path replaces modifier, colours, subtitle, actions,
 * paddings, bottom content and the insets flag whatever was passed.
 */
fun LargeTopBar(
    title: String,
    modifier: b0.i_2,
    color: Long,
    titleColor: Long,
    largeTitle: String,
    largeTitleColor: Long,
    subtitle: String,
    subtitleColor: Long,
    navigationIcon: V.f_2,
    actions: V.f_2,
    scrollBehavior: TopBarScrollBehavior,
    defaultWindowInsetsPadding: Boolean,
    horizontalPadding: Float,
    navigationIconPadding: Float,
    actionIconsPadding: Float,
    bottomContent: V.f_2,
    composer: L.m_2,
    changed: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(1371132760)
    // Only title (slot 0) and largeTitle (slot 4) are checked; 0x4b0 and 0x30590000 set constant
    // bits in the other slots.
    val changedBits = changed or (if (composerImpl.g(title)) 4 else 2) or 0x4b0 or
        (if (composerImpl.g(largeTitle)) 16384 else 8192) or 0x30590000
    // scrollBehavior is checked into slot 0 of its own word, and 0x36db0 sets both bits of slots
    // 1–5 of that word.
    val changed1Bits = (if (composerImpl.g(scrollBehavior)) 4 else 2) or 0x36db0
    var currentModifier = modifier
    var currentColor = color
    var currentTitleColor = titleColor
    var currentLargeTitleColor = largeTitleColor
    var currentSubtitle = subtitle
    var currentSubtitleColor = subtitleColor
    var currentActions = actions
    var currentInsetsPadding = defaultWindowInsetsPadding
    var currentHorizontalPadding = horizontalPadding
    var currentNavigationIconPadding = navigationIconPadding
    var currentActionIconsPadding = actionIconsPadding
    var currentBottomContent = bottomContent
    if (composerImpl.O(changedBits and 1, (changedBits and 0x12492493) != 306783378 || (changed1Bits and 0x12493) != 74898)) {
        composerImpl.T()
        val defaultsBits: Int
        // Both paths clear 0x1c71f80 from changedBits, zeroing bits 7–12, 16–18 and 22–24 before
        // they are forwarded.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
            defaultsBits = changedBits and 0x1c71f80.inv()
        } else {
            currentModifier = b0.i_2.a
            val colorsLocal = E2.c_2.a
            currentColor = (composerImpl.a(colorsLocal) as E2.b_2).i()
            currentTitleColor = (composerImpl.a(colorsLocal) as E2.b_2).e()
            currentLargeTitleColor = (composerImpl.a(colorsLocal) as E2.b_2).e()
            currentSubtitleColor = (composerImpl.a(colorsLocal) as E2.b_2).g()
            currentActions = defaultLargeTopBarActions
            currentHorizontalPadding = TopBarDefaults.horizontalPadding
            currentNavigationIconPadding = TopBarDefaults.navigationIconPadding
            currentActionIconsPadding = TopBarDefaults.actionIconsPadding
            currentBottomContent = defaultLargeTopBarBottomContent
            currentSubtitle = ""
            defaultsBits = changedBits and 0x1c71f80.inv()
            currentInsetsPadding = true
        }
        composerImpl.q()
        // title's slot 0 passes as is, largeTitle's slot 4 (0xe000) shifted right by 3 lands in
        // slot 3 of CollapsingTopBar's second word, and scrollBehavior's slot 0 shifted left by 3
        // lands in slot 1 (0x70). Example: a true scrollBehavior check gives 4, shifted to 32,
        // which is exactly the behaviorBits == 32 test that makes CollapsingTopBar rebuild its
        // four scroll lambdas.
        CollapsingTopBar(
            title, currentColor, currentTitleColor, currentLargeTitleColor, currentSubtitle, currentSubtitleColor,
            navigationIcon, V.l_2.d(-1256765535, E2.k_2(currentActions, 16), composerImpl),
            currentHorizontalPadding, currentNavigationIconPadding, currentActionIconsPadding, scrollBehavior,
            currentModifier, largeTitle, currentInsetsPadding, currentBottomContent, composerImpl,
            (defaultsBits and 0xe) or 0x36d86000,
            ((changed1Bits shl 3) and 0x70) or 0x186 or ((defaultsBits shr 3) and 0x1c00) or 0x36000
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = LargeTopBarRestartLambda(
            title, currentModifier, currentColor, currentTitleColor, largeTitle, currentLargeTitleColor,
            currentSubtitle, currentSubtitleColor, navigationIcon, currentActions, scrollBehavior,
            currentInsetsPadding, currentHorizontalPadding, currentNavigationIconPadding, currentActionIconsPadding,
            currentBottomContent, changed
        )
    }
}

/**
 * Emits a collapsing bar as a node measured by G.a2(1, collapsedFraction), with children tagged
 * "navigationIcon", "title", "actionIcons", "largeTitle" (a column holding the large title text
 * and an optional subtitle), an optional "smallSubtitle" and "bottomContent". From scrollBehavior,
 * ScrollBehaviorLambda with 1, 2 and 3 and C2.e_2(24, …) give the collapsed fraction, the
 * large-title progress, the collapsed flag and a large-title height callback. The collapsed flag
 * drives LargeTitleAnimationLambda, which receives titleAlpha and titleOffset, the same holders
 * used by the small title and small subtitle layers.
 */
fun CollapsingTopBar(
    title: String,
    color: Long,
    titleColor: Long,
    largeTitleColor: Long,
    subtitle: String,
    subtitleColor: Long,
    navigationIcon: V.f_2,
    actions: V.f_2,
    horizontalPadding: Float,
    navigationIconPadding: Float,
    actionIconsPadding: Float,
    scrollBehavior: TopBarScrollBehavior,
    modifier: b0.i_2,
    largeTitle: String,
    defaultWindowInsetsPadding: Boolean,
    bottomContent: d2.e_2,
    composer: L.m_2,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as L.J_2
    composerImpl.X(-1496676775)
    // Slots 0–9 hold title through navigationIconPadding; colours use f, paddings d, text g and
    // content lambdas i.
    var changedBits = if ((changed and 6) == 0) changed or (if (composerImpl.g(title)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        changedBits = changedBits or (if (composerImpl.f(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedBits = changedBits or (if (composerImpl.f(titleColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changedBits = changedBits or (if (composerImpl.f(largeTitleColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changedBits = changedBits or (if (composerImpl.g(subtitle)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        changedBits = changedBits or (if (composerImpl.f(subtitleColor)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        changedBits = changedBits or (if (composerImpl.i(navigationIcon)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        changedBits = changedBits or (if (composerImpl.i(actions)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        changedBits = changedBits or (if (composerImpl.d(horizontalPadding)) 67108864 else 33554432)
    }
    val allChangedBits = if ((changed and 0x30000000) == 0) {
        changedBits or (if (composerImpl.d(navigationIconPadding)) 536870912 else 268435456)
    } else {
        changedBits
    }
    // The second word holds actionIconsPadding, scrollBehavior, modifier, largeTitle,
    // defaultWindowInsetsPadding and bottomContent in slots 0–5, which 0x12493 and 74898 test.
    var changed1Bits = if ((changed1 and 6) == 0) (if (composerImpl.d(actionIconsPadding)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) {
        changed1Bits = changed1Bits or (if (composerImpl.g(scrollBehavior)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        changed1Bits = changed1Bits or (if (composerImpl.g(modifier)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        changed1Bits = changed1Bits or (if (composerImpl.g(largeTitle)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        changed1Bits = changed1Bits or (if (composerImpl.h(defaultWindowInsetsPadding)) 16384 else 8192)
    }
    val allChanged1Bits = if ((changed1 and 0x30000) == 0) {
        changed1Bits or (if (composerImpl.i(bottomContent)) 131072 else 65536)
    } else {
        changed1Bits
    }
    if (composerImpl.O(allChangedBits and 1, (allChangedBits and 0x12492493) != 306783378 || (allChanged1Bits and 0x12493) != 74898)) {
        composerImpl.T()
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
        }
        composerImpl.q()
        // behaviorBits == 32 means scrollBehavior's slot holds its higher bit alone; each of the
        // four holders below is rebuilt under that one test or when L() yields L.l_2.a, so a slot
        // of 0x30 or 16 leaves them in place.
        val behaviorBits = allChanged1Bits and 0x70
        val fractionInvalid = behaviorBits == 32
        var fractionHolder = composerImpl.L()
        val empty = L.l_2.a
        if (fractionInvalid || fractionHolder === empty) {
            fractionHolder = ScrollBehaviorLambda(scrollBehavior, 1)
            composerImpl.g0(fractionHolder)
        }
        val collapsedFraction = fractionHolder as d2.a_2
        val progressInvalid = behaviorBits == 32
        var progressHolder = composerImpl.L()
        if (progressInvalid || progressHolder === empty) {
            progressHolder = ScrollBehaviorLambda(scrollBehavior, 2)
            composerImpl.g0(progressHolder)
        }
        val largeTitleProgress = progressHolder as d2.a_2
        val heightInvalid = behaviorBits == 32
        var heightHolder = composerImpl.L()
        if (heightInvalid || heightHolder === empty) {
            heightHolder = C2.e_2(24, scrollBehavior)
            composerImpl.g0(heightHolder)
        }
        val onLargeTitleHeightChange = heightHolder as d2.c_2
        val collapsedInvalid = behaviorBits == 32
        var collapsedHolder = composerImpl.L()
        if (collapsedInvalid || collapsedHolder === empty) {
            // collapsedState is L.s_2.m over ScrollBehaviorLambda(scrollBehavior, 3) and is read
            // as a Boolean.
            collapsedHolder = L.s_2.m(ScrollBehaviorLambda(scrollBehavior, 3))
            composerImpl.g0(collapsedHolder)
        }
        val collapsedState = collapsedHolder as L.a1_2
        // titleAlpha and titleOffset are built from the collapsed value only when L() yields
        // L.l_2.a: collapsed gives 1 and 0, expanded gives 0 and 20. Later passes never reset them
        // here.
        var titleAlphaHolder = composerImpl.L()
        if (titleAlphaHolder === empty) {
            titleAlphaHolder = n.d_2.a(if (collapsedState.getValue() as Boolean) 1.0F else 0.0F)
            composerImpl.g0(titleAlphaHolder)
        }
        val titleAlpha = titleAlphaHolder as n.c_2
        var titleOffsetHolder = composerImpl.L()
        if (titleOffsetHolder === empty) {
            titleOffsetHolder = n.d_2.a(if (collapsedState.getValue() as Boolean) 0.0F else 20.0F)
            composerImpl.g0(titleOffsetHolder)
        }
        val titleOffset = titleOffsetHolder as n.c_2
        val collapsed = collapsedState.getValue() as Boolean
        // The effect lambda is rebuilt when g(collapsedState) or either i check is true, and
        // L.s_2.e receives it with the current collapsed value.
        val effectInvalid = composerImpl.g(collapsedState) or composerImpl.i(titleAlpha) or composerImpl.i(titleOffset)
        var titleEffect = composerImpl.L()
        if (effectInvalid || titleEffect === empty) {
            titleEffect = LargeTitleAnimationLambda(collapsedState, titleAlpha, titleOffset, null)
            composerImpl.g0(titleEffect)
        }
        L.s_2.e(composerImpl, titleEffect as d2.e_2, collapsed)
        // titleColor, largeTitleColor and subtitleColor sit in slots 2, 3 and 5; shifts of 6, 9
        // and 15 move each to slot 0, so largeTitleColor's 0x800 becomes 4, for example.
        val titleColorState = m.c0_2.a(titleColor, n.d_2.o(50, 6, null), composerImpl, ((allChangedBits shr 6) and 0xe) or 0x30, 12)
        val largeTitleColorState = m.c0_2.a(largeTitleColor, n.d_2.o(50, 6, null), composerImpl, ((allChangedBits shr 9) and 0xe) or 0x30, 12)
        val subtitleColorState = m.c0_2.a(subtitleColor, n.d_2.o(50, 6, null), composerImpl, ((allChangedBits shr 15) and 0xe) or 0x30, 12)
        val backgroundModifier = p.x_2.e(modifier, color, i0.w_2.b)
        val companion = b0.i_2.a
        val insetsModifier: b0.l_2
        // The inset and pointer setup matches TopAppBarContent, except that the handler is
        // TopBarPointerHandlers.largeTopBarHandler.
        if (defaultWindowInsetsPadding) {
            composerImpl.W(-1436472992)
            val statusBarsHolder = t.n_2.f(composerImpl)
            val statusBarsInsets = statusBarsHolder.b
            val horizontalSides = t.Z_2.i
            val withStatusBars = t.Z_2.E(companion, t.g0_2(statusBarsInsets, horizontalSides))
            val cutoutHolder = t.n_2.f(composerImpl)
            insetsModifier = t.Z_2.E(withStatusBars, t.g0_2(cutoutHolder.e, horizontalSides))
            composerImpl.p(false)
        } else {
            composerImpl.W(-1436210887)
            composerImpl.p(false)
            insetsModifier = companion
        }
        val combinedModifier = backgroundModifier.c(insetsModifier)
        val insetsHolder = t.n_2.f(composerImpl)
        val clippedModifier = f0.f_2.c(t.Z_2.E(combinedModifier, t.g0_2(insetsHolder.g, 16)))
        var rememberedHandler = composerImpl.L()
        if (rememberedHandler === empty) {
            rememberedHandler = TopBarPointerHandlers.largeTopBarHandler
            composerImpl.g0(rememberedHandler)
        }
        val pointerModifier = u0.C_2.a(clippedModifier, rememberedHandler as PointerInputEventHandler)
        // The bar's measure policy is the only policy here rebuilt on input: it is replaced
        // whenever g(collapsedFraction) is true.
        val fractionChanged = composerImpl.g(collapsedFraction)
        var rememberedPolicy = composerImpl.L()
        if (fractionChanged || rememberedPolicy === empty) {
            rememberedPolicy = G.a2(1, collapsedFraction)
            composerImpl.g0(rememberedPolicy)
        }
        val barPolicy = rememberedPolicy as y0.L_2
        val hashCode = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = P1.c_2.X(composerImpl, pointerModifier)
        val nodeFactory = A0.h_2.b
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = A0.h_2.f
        L.s_2.z(composerImpl, setMeasurePolicy, barPolicy)
        val setLocals = A0.h_2.e
        L.s_2.z(composerImpl, setLocals, localMap)
        val setKeyHash = A0.h_2.g
        L.s_2.z(composerImpl, setKeyHash, hashCode)
        val updateNode = A0.h_2.h
        L.s_2.v(composerImpl, updateNode)
        val setModifier = A0.h_2.d
        L.s_2.z(composerImpl, setModifier, materialized)

        val navigationModifier = t.Z_2.y(y0.v_2.l("navigationIcon"), navigationIconPadding, 0.0F, 0.0F, 0.0F, 14)
        val topStart = b0.a_2.d
        val navigationPolicy = t.k_2.d(topStart, false)
        val navigationHash = composerImpl.T.hashCode()
        val navigationLocals = composerImpl.l()
        val navigationMaterialized = P1.c_2.X(composerImpl, navigationModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, setMeasurePolicy, navigationPolicy)
        L.s_2.z(composerImpl, setLocals, navigationLocals)
        B.e_2.l(navigationHash, composerImpl, setKeyHash, composerImpl, updateNode)
        L.s_2.z(composerImpl, setModifier, navigationMaterialized)
        // navigationIcon's slot 6 (0x380000) shifted right by 18 gives slot 0.
        navigationIcon.invoke(composerImpl, (allChangedBits shr 18) and 0xe)
        composerImpl.p(true)

        // The small title gets a layer from TitleAlphaLambda(titleAlpha, titleOffset, 1), rebuilt
        // when either i check is true.
        val titleBase = t.Z_2.w(y0.v_2.l("title"), horizontalPadding, 0.0F, 2)
        val titleLayerInvalid = composerImpl.i(titleAlpha) or composerImpl.i(titleOffset)
        var titleLayer = composerImpl.L()
        if (titleLayerInvalid || titleLayer === empty) {
            titleLayer = TitleAlphaLambda(titleAlpha, titleOffset, 1)
            composerImpl.g0(titleLayer)
        }
        val titleModifier = i0.w_2.o(titleBase, titleLayer as d2.c_2)
        val titlePolicy = t.k_2.d(topStart, false)
        val titleHash = composerImpl.T.hashCode()
        val titleLocals = composerImpl.l()
        val titleMaterialized = P1.c_2.X(composerImpl, titleModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, setMeasurePolicy, titlePolicy)
        L.s_2.z(composerImpl, setLocals, titleLocals)
        B.e_2.l(titleHash, composerImpl, setKeyHash, composerImpl, updateNode)
        L.s_2.z(composerImpl, setModifier, titleMaterialized)
        val currentTitleColor = (titleColorState.getValue() as i0.p_2).a
        val textStylesLocal = E2.o_2.a
        // Defaults 249770 differ from the small bar's 233386 by setting 0x4000, so the 0 passed
        // for maxLines becomes Int.MAX_VALUE, while the small bar's 1 is used as passed; both use
        // overflow 2 and softWrap false.
        BasicTextLine(
            title, null, currentTitleColor, ((composerImpl.a(textStylesLocal) as E2.n_2).m.getValue() as K0.J_2).a.b,
            N0.k_2.g, 0L, null, 0L, 2, false, 0, 0, null, composerImpl,
            (allChangedBits and 0xe) or 0x180000, 3456, 249770
        )
        composerImpl.p(true)

        val actionsModifier = t.Z_2.y(y0.v_2.l("actionIcons"), 0.0F, 0.0F, actionIconsPadding, 0.0F, 11)
        val actionsPolicy = t.k_2.d(topStart, false)
        val actionsHash = composerImpl.T.hashCode()
        val actionsLocals = composerImpl.l()
        val actionsMaterialized = P1.c_2.X(composerImpl, actionsModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, setMeasurePolicy, actionsPolicy)
        L.s_2.z(composerImpl, setLocals, actionsLocals)
        B.e_2.l(actionsHash, composerImpl, setKeyHash, composerImpl, updateNode)
        L.s_2.z(composerImpl, setModifier, actionsMaterialized)
        // actions' slot 7 (0x1c00000) moves to slot 0 with shr 21.
        actions.invoke(composerImpl, (allChangedBits shr 21) and 0xe)
        composerImpl.p(true)

        // The large title box is padded on top by TopBarDefaults.largeTitleTopPadding and
        // horizontally by horizontalPadding, and its layer comes from G.m_2(largeTitleProgress,
        // 3), rebuilt when g(largeTitleProgress) is true.
        val largeTitleBase = t.Z_2.w(
            t.Z_2.y(y0.v_2.l("largeTitle"), 0.0F, TopBarDefaults.largeTitleTopPadding, 0.0F, 0.0F, 13),
            horizontalPadding, 0.0F, 2
        )
        val progressChanged = composerImpl.g(largeTitleProgress)
        var largeTitleLayer = composerImpl.L()
        if (progressChanged || largeTitleLayer === empty) {
            largeTitleLayer = G.m_2(largeTitleProgress, 3)
            composerImpl.g0(largeTitleLayer)
        }
        val largeTitleModifier = i0.w_2.o(largeTitleBase, largeTitleLayer as d2.c_2)
        val largeTitlePolicy = t.k_2.d(topStart, false)
        val largeTitleHash = composerImpl.T.hashCode()
        val largeTitleLocals = composerImpl.l()
        val largeTitleMaterialized = P1.c_2.X(composerImpl, largeTitleModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, setMeasurePolicy, largeTitlePolicy)
        L.s_2.z(composerImpl, setLocals, largeTitleLocals)
        B.e_2.l(largeTitleHash, composerImpl, setKeyHash, composerImpl, updateNode)
        L.s_2.z(composerImpl, setModifier, largeTitleMaterialized)
        // The column inside takes an offset from G.m_2(collapsedFraction, 4) and is passed to
        // y0.v_2.n with I1.q_2(onLargeTitleHeightChange, 4); each is rebuilt when g on its input
        // is true.
        val fractionChanged2 = composerImpl.g(collapsedFraction)
        var offsetBlock = composerImpl.L()
        if (fractionChanged2 || offsetBlock === empty) {
            offsetBlock = G.m_2(collapsedFraction, 4)
            composerImpl.g0(offsetBlock)
        }
        val offsetModifier = t.Z_2.q(companion, offsetBlock as d2.c_2)
        val heightCallbackChanged = composerImpl.g(onLargeTitleHeightChange)
        var heightCallback = composerImpl.L()
        if (heightCallbackChanged || heightCallback === empty) {
            heightCallback = I1.q_2(onLargeTitleHeightChange, 4)
            composerImpl.g0(heightCallback)
        }
        val columnModifier = y0.v_2.n(offsetModifier, heightCallback as d2.c_2)
        val columnPolicy = t.o_2.a(t.g_2.c, b0.a_2.o, composerImpl, 0)
        val columnHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.l()
        val columnMaterialized = P1.c_2.X(composerImpl, columnModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, setMeasurePolicy, columnPolicy)
        L.s_2.z(composerImpl, setLocals, columnLocals)
        B.e_2.l(columnHash, composerImpl, setKeyHash, composerImpl, updateNode)
        L.s_2.z(composerImpl, setModifier, columnMaterialized)
        // Defaults 262058 use the large title's colour, size and N0.k_2.f weight as passed; its
        // flags come from largeTitle's slot 3 of the second word (0x1c00) shifted down by 9.
        BasicTextLine(
            largeTitle, null, (largeTitleColorState.getValue() as i0.p_2).a,
            ((composerImpl.a(textStylesLocal) as E2.n_2).k.getValue() as K0.J_2).a.b, N0.k_2.f, 0L, null, 0L, 0,
            false, 0, 0, null, composerImpl, ((allChanged1Bits shr 9) and 0xe) or 0x180000, 0, 262058
        )
        // This subtitle sits under the large title inside the column; the "smallSubtitle" child
        // below shows the same text, so an empty subtitle removes both.
        if (subtitle.length > 0) {
            composerImpl.W(675053661)
            BasicTextLine(
                subtitle, null, (subtitleColorState.getValue() as i0.p_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composerImpl.a(textStylesLocal) as E2.n_2).b(), composerImpl, (allChangedBits shr 12) and 0xe, 0, 131066
            )
            composerImpl.p(false)
        } else {
            composerImpl.W(675291989)
            composerImpl.p(false)
        }
        // These two p(true) calls match the column's Z() and then the large title box's Z().
        composerImpl.p(true)
        composerImpl.p(true)

        // The small subtitle layer is TitleAlphaLambda(titleAlpha, titleOffset, 2) over the same
        // holders as the small title, rebuilt when either i check is true.
        if (subtitle.length > 0) {
            composerImpl.W(-1933848749)
            val smallSubtitleBase = y0.v_2.l("smallSubtitle")
            val smallSubtitleInvalid = composerImpl.i(titleAlpha) or composerImpl.i(titleOffset)
            var smallSubtitleLayer = composerImpl.L()
            if (smallSubtitleInvalid || smallSubtitleLayer === empty) {
                smallSubtitleLayer = TitleAlphaLambda(titleAlpha, titleOffset, 2)
                composerImpl.g0(smallSubtitleLayer)
            }
            val smallSubtitleModifier = i0.w_2.o(smallSubtitleBase, smallSubtitleLayer as d2.c_2)
            val smallSubtitlePolicy = t.k_2.d(topStart, false)
            val smallSubtitleHash = composerImpl.T.hashCode()
            val smallSubtitleLocals = composerImpl.l()
            val smallSubtitleMaterialized = P1.c_2.X(composerImpl, smallSubtitleModifier)
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.j0()
            }
            L.s_2.z(composerImpl, setMeasurePolicy, smallSubtitlePolicy)
            L.s_2.z(composerImpl, setLocals, smallSubtitleLocals)
            B.e_2.l(smallSubtitleHash, composerImpl, setKeyHash, composerImpl, updateNode)
            L.s_2.z(composerImpl, setModifier, smallSubtitleMaterialized)
            BasicTextLine(
                subtitle, null, (subtitleColorState.getValue() as i0.p_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composerImpl.a(textStylesLocal) as E2.n_2).b(), composerImpl, (allChangedBits shr 12) and 0xe, 0, 131066
            )
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.W(-1933313472)
            composerImpl.p(false)
        }

        val bottomModifier = y0.v_2.l("bottomContent")
        val bottomPolicy = t.k_2.d(topStart, false)
        val bottomHash = composerImpl.T.hashCode()
        val bottomLocals = composerImpl.l()
        val bottomMaterialized = P1.c_2.X(composerImpl, bottomModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        L.s_2.z(composerImpl, setMeasurePolicy, bottomPolicy)
        L.s_2.z(composerImpl, setLocals, bottomLocals)
        B.e_2.l(bottomHash, composerImpl, setKeyHash, composerImpl, updateNode)
        L.s_2.z(composerImpl, setModifier, bottomMaterialized)
        // bottomContent's slot 5 of the second word (0x70000) moves to slot 0 with shr 15.
        bottomContent.invoke(composerImpl, (allChanged1Bits shr 15) and 0xe)
        composerImpl.p(true)
        composerImpl.p(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = CollapsingTopBarRestartLambda(
            title, color, titleColor, largeTitleColor, subtitle, subtitleColor, navigationIcon, actions,
            horizontalPadding, navigationIconPadding, actionIconsPadding, scrollBehavior, modifier, largeTitle,
            defaultWindowInsetsPadding, bottomContent, changed, changed1
        )
    }
}

/**
 * Settles a TopBarState after a fling: unless the bar is at an end, it may run n.d_2.e from
 * velocity with flingAnimationSpec, then may animate a partial heightOffset to 0 or
 * heightOffsetLimit with snapAnimationSpec. It returns V0.p_2 of P.N_2.d applied to 0 and the
 * velocity used up.
 */
suspend fun decayFling(
    state: TopBarState,
    velocity: Float,
    flingAnimationSpec: n.u_2?,
    snapAnimationSpec: n.J_2?
): V0.p_2 {
    // A collapsedFraction below 0.01 or exactly 1 returns V0.p_2(0L) at once. Example: 0.005 or
    // 1.0 returns immediately, while 0.01 and 0.5 continue, since the first test is strict.
    if (state.collapsedFraction() < 0.01F || state.collapsedFraction() == 1.0F) {
        return V0.p_2(0L)
    }
    // remainingVelocity is a Ref shared with the F2.I_2 callback, which also receives lastValue
    // and state during n.d_2.e; without a fling spec, or with |velocity| ≤ 1, it keeps the full
    // velocity.
    val remainingVelocity = Ref.FloatRef()
    remainingVelocity.element = velocity
    // Example: a velocity of 0.8 skips the fling even with a spec, so the difference passed to
    // P.N_2.d below is 0.
    if (flingAnimationSpec != null && Math.abs(velocity) > 1.0F) {
        val lastValue = Ref.FloatRef()
        val animationState = n.d_2.b(28, 0.0F, velocity)
        n.d_2.e(animationState, flingAnimationSpec, F2.I_2(lastValue, state, remainingVelocity, 8))
    }
    // Snap a partially collapsed bar to either end.
    if (snapAnimationSpec != null && state.heightOffsetState.g() < 0.0F &&
        state.heightOffsetState.g() > state.heightOffsetLimit
    ) {
        // The snap runs only when heightOffset lies strictly between heightOffsetLimit and 0,
        // starting from the current offset. Example: collapsedFraction 0.3 targets 0, 0.7 targets
        // heightOffsetLimit, and exactly 0.5 targets heightOffsetLimit.
        val animationState = n.d_2.b(30, state.heightOffsetState.g(), 0.0F)
        val target = if (state.collapsedFraction() < 0.5F) 0.0F else state.heightOffsetLimit
        n.d_2.g(animationState, target, snapAnimationSpec, C2.e_2(25, state))
    }
    // Example: a velocity of 1200 with 300 left after the fling passes 900 to P.N_2.d with 0.
    val consumed = P.N_2.d(0.0F, velocity - remainingVelocity.element)
    return V0.p_2(consumed)
}

/**
 * Mirrors a popup alignment for any layout direction other than Ltr, swapping Start and End in
 * each of the six cases and returning direction unchanged for Ltr; TopStart becomes TopEnd in a
 * non-Ltr layout, for example.
 */
fun flipForLayoutDirection(direction: PopupAlignment, layoutDirection: V0.l_2): PopupAlignment {
    if (layoutDirection == V0.l_2.Ltr) {
        return direction
    }
    return when (direction) {
        PopupAlignment.Start -> PopupAlignment.End
        PopupAlignment.End -> PopupAlignment.Start
        PopupAlignment.TopStart -> PopupAlignment.TopEnd
        PopupAlignment.TopEnd -> PopupAlignment.TopStart
        PopupAlignment.BottomStart -> PopupAlignment.BottomEnd
        PopupAlignment.BottomEnd -> PopupAlignment.BottomStart
    }
}

/**
 * Builds the Long with i0.w_2.g after replacing a NaN or negative width or height with 0. Example:
 * (−3, 12.5) becomes (0, 12.5) and (NaN, NaN) becomes (0, 0); zero and positive values pass
 * through.
 */
fun coerceSize(width: Float, height: Float): Long {
    return i0.w_2.g(
        if (width.isNaN() || width < 0.0F) 0.0F else width,
        if (height.isNaN() || height < 0.0F) 0.0F else height
    )
}

/**
 * Wraps modifier with, in order, i0.w_2.p(…, elevation, shape, …) when elevation is above 0, then
 * b0.i_2.a, then f0.f_2.b with shape, then p.x_2.e with color. Example: an elevation of 0 or below
 * skips the i0.w_2.p step, so only the shape and colour steps follow modifier.
 */
fun applyInsetPadding(modifier: b0.l_2, shape: i0.J_2, color: Long, elevation: Float): b0.l_2 {
    val companion = b0.i_2.a
    return p.x_2.e(
        f0.f_2.b(
            modifier.c(if (elevation > 0.0F) i0.w_2.p(companion, 0.0F, elevation, shape, false, 518111) else companion)
                .c(companion),
            shape
        ),
        color,
        i0.w_2.b
    )
}

/**
 * Builds SwitchColors from the E2.c_2.a value, choosing three thumb colours by the mode from the
 * E2.r_2.a local. It returns the value from L(), which is replaced when an f check on any of the
 * eight Longs is true or when L() yields L.l_2.a; SwitchColors is the type AnimatedToggle takes as
 * colors.
 */
fun rememberColors(composer: L.m_2): SwitchColors {
    val themeModeLocal = E2.r_2.a
    val composerImpl = composer as L.J_2
    val firstMode = composerImpl.a(themeModeLocal) as E2.a_2?
    var thirdCase = -1
    // The mode's ordinal indexes E2.h_2's lookup array, and a null mode gives −1; only results 1,
    // 2 and 3 take the second branch, so a null mode or a result of 4 takes the first.
    val firstCase: Int = if (firstMode == null) {
        -1
    } else {
        E2.h_2.`$SwitchMap$E2$a_2`[firstMode.ordinal]
    }
    val checkedThumbColor: Long
    // Both branches read d() of the colour value; only the value passed to W differs, so the
    // checked thumb colour does not depend on mode.
    if (firstCase != 1 && firstCase != 2 && firstCase != 3) {
        composerImpl.W(-437738970)
        checkedThumbColor = (composerImpl.a(E2.c_2.a) as E2.b_2).d()
    } else {
        composerImpl.W(-437740186)
        checkedThumbColor = (composerImpl.a(E2.c_2.a) as E2.b_2).d()
    }
    composerImpl.p(false)
    val secondMode = composerImpl.a(themeModeLocal) as E2.a_2?
    val secondCase: Int = if (secondMode == null) {
        -1
    } else {
        E2.h_2.`$SwitchMap$E2$a_2`[secondMode.ordinal]
    }
    val uncheckedThumbColor: Long
    // For results 1–3 the unchecked thumb is i0.p_2.b(0.38F, e()); otherwise it is the q state of
    // the colour value.
    if (secondCase != 1 && secondCase != 2 && secondCase != 3) {
        composerImpl.W(-437734552)
        uncheckedThumbColor = ((composerImpl.a(E2.c_2.a) as E2.b_2).q.getValue() as i0.p_2).a
    } else {
        composerImpl.W(-437735832)
        uncheckedThumbColor = i0.p_2.b(0.38F, (composerImpl.a(E2.c_2.a) as E2.b_2).e())
    }
    composerImpl.p(false)
    val thirdMode = composerImpl.a(themeModeLocal) as E2.a_2?
    if (thirdMode != null) {
        thirdCase = E2.h_2.`$SwitchMap$E2$a_2`[thirdMode.ordinal]
    }
    val disabledCheckedThumbColor: Long
    // thirdCase keeps its initial −1 for a null mode, matching the other two lookups; results 1–3
    // use i(), others the j state.
    if (thirdCase != 1 && thirdCase != 2 && thirdCase != 3) {
        composerImpl.W(-437730322)
        disabledCheckedThumbColor = ((composerImpl.a(E2.c_2.a) as E2.b_2).j.getValue() as i0.p_2).a
    } else {
        composerImpl.W(-437731484)
        disabledCheckedThumbColor = (composerImpl.a(E2.c_2.a) as E2.b_2).i()
    }
    composerImpl.p(false)
    val colorsLocal = E2.c_2.a
    // The remaining five colours ignore mode: the u, p, i and t states and h() of the colour
    // value.
    val disabledUncheckedThumbColor = ((composerImpl.a(colorsLocal) as E2.b_2).u.getValue() as i0.p_2).a
    val checkedTrackColor = (composerImpl.a(colorsLocal) as E2.b_2).h()
    val uncheckedTrackColor = ((composerImpl.a(colorsLocal) as E2.b_2).p.getValue() as i0.p_2).a
    val disabledCheckedTrackColor = ((composerImpl.a(colorsLocal) as E2.b_2).i.getValue() as i0.p_2).a
    val disabledUncheckedTrackColor = ((composerImpl.a(colorsLocal) as E2.b_2).t.getValue() as i0.p_2).a
    // Each f call sees one of the eight Longs in a constant order, and any true result rebuilds
    // the SwitchColors.
    val colorsInvalid = composerImpl.f(checkedThumbColor) or composerImpl.f(uncheckedThumbColor) or
        composerImpl.f(disabledCheckedThumbColor) or composerImpl.f(disabledUncheckedThumbColor) or
        composerImpl.f(checkedTrackColor) or composerImpl.f(uncheckedTrackColor) or
        composerImpl.f(disabledCheckedTrackColor) or composerImpl.f(disabledUncheckedTrackColor)
    var cachedColors = composerImpl.L()
    if (colorsInvalid || cachedColors === L.l_2.a) {
        val colors = SwitchColors(
            checkedThumbColor, uncheckedThumbColor, disabledCheckedThumbColor, disabledUncheckedThumbColor,
            checkedTrackColor, uncheckedTrackColor, disabledCheckedTrackColor, disabledUncheckedTrackColor
        )
        composerImpl.g0(colors)
        cachedColors = colors
    }
    return cachedColors as SwitchColors
}
