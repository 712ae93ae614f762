package io.github.brarotor.whatsappglass.app;

import A0.i_2;

import B0.S_2;

import G.w2;

import L.J_2;
import L.m_2;
import L.t0_2;
import L.z0_2;

import android.content.Context;
import android.content.Intent;

import i0.w_2;

import io.github.brarotor.whatsappglass.settings.WaVersion;

import java.util.ArrayList;

import t.Z_2;
import t.u0_2;
import t.v0_2;

import z.d_2;

public final class StatusCardKt {
    private static final void CardText_KmRG4DE(String text, long color, N0.k_2 style, m_2 composer, int changed) {
        J_2 $composer2 = (J_2) composer;
        $composer2.X(1017065257);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer2.g(text) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer2.f(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer2.g(style) ? 256 : 128;
        }
        if ($composer2.O($dirty & 1, ($dirty & 0x93) != 146)) {
            long cLongColor = Palette.INSTANCE.getOnSurface($composer2, 6);
            if ($composer2.a(ThemeKt.getLocalUiStyle()) == UiStyle.MIUIX) {
                $composer2.W(-1603054555);
                v2.o_2.l(text, null, cLongColor, color, style, 0L, null, 0L, 0, false, 0, 0, null, $composer2,
                        $dirty & 0xe | $dirty << 9 & 0xe000 | $dirty << 12 & 0x380000, 0, 262058);
                $composer2.p(false);
            } else {
                $composer2.W(-1602965368);
                w2.b(text, null, cLongColor, color, style, 0L, 0L, 0, false, 0, 0, null, $composer2,
                        $dirty & 0xe | $dirty << 9 & 0xe000 | $dirty << 12 & 0x380000, 262058);
                $composer2.p(false);
            }
        } else {
            $composer2.R();
        }
        z0_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new H.j_2(text, color, style, changed);
        }
    }

    private static final P1.o_2 CardText_KmRG4DE$lambda$0(String text, long color, N0.k_2 style, int changed, m_2 composer, int force) {
        CardText_KmRG4DE(text, color, style, composer, L.s_2.A(changed | 1));
        return P1.o_2.a;
    }

    private static final void NotActiveCard(b0.l_2 modifier, m_2 composer, int changed) {
        J_2 $composer2 = (J_2) composer;
        $composer2.X(286257673);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer2.g(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ($composer2.O($dirty & 1, ($dirty & 3) != 2)) {
            b0.l_2 modifier5 = Z_2.u(p.x_2.e(modifier, Palette.INSTANCE.getError($composer2, 6), w_2.b), 16);
            b0.c_2 verticalAlignment = b0.a_2.n;
            v0_2 rowPolicy = u0_2.a(t.g_2.a, verticalAlignment, $composer2, 48);
            int collectionSanityCheck$iv = Long.hashCode($composer2.T);
            t0_2 currentCompositionLocalMap$iv = $composer2.l();
            b0.l_2 materialized$iv = P1.c_2.X($composer2, modifier5);
            i_2.a.getClass();
            A0.g_2 factory$iv = A0.h_2.b;
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(factory$iv);
            } else {
                $composer2.j0();
            }
            A0.f_2 setMeasurePolicy = A0.h_2.f;
            L.s_2.z($composer2, setMeasurePolicy, rowPolicy);
            A0.f_2 setLocalMap = A0.h_2.e;
            L.s_2.z($composer2, setLocalMap, currentCompositionLocalMap$iv);
            Integer compositeKeyHash = collectionSanityCheck$iv;
            A0.f_2 setCompositeKeyHash = A0.h_2.g;
            L.s_2.z($composer2, setCompositeKeyHash, compositeKeyHash);
            A0.e_2 applyNode = A0.h_2.h;
            L.s_2.v($composer2, applyNode);
            A0.f_2 setModifier = A0.h_2.d;
            L.s_2.z($composer2, setModifier, materialized$iv);
            // Rounded.Warning vector, built once and cached
            n0.f_2 warningIcon$iv = a.a_2.l;
            if (warningIcon$iv == null) {
                n0.e_2 iconBuilder = new n0.e_2("Rounded.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = n0.H_2.a;
                i0.L_2 fill = new i0.L_2(i0.p_2.b);
                n0.g_2 path = new n0.g_2(0);
                path.n(4.47F, 21.0F);
                path.k(15.06F);
                path.i(1.54F, 0.0F, 2.5F, -1.67F, 1.73F, -3.0F);
                path.l(13.73F, 4.99F);
                path.i(-0.77F, -1.33F, -2.69F, -1.33F, -3.46F, 0.0F);
                path.l(2.74F, 18.0F);
                path.i(-0.77F, 1.33F, 0.19F, 3.0F, 1.73F, 3.0F);
                path.g();
                path.n(12.0F, 14.0F);
                path.i(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.t(-2.0F);
                path.i(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.q(1.0F, 0.45F, 1.0F, 1.0F);
                path.t(2.0F);
                path.i(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.g();
                path.n(13.0F, 18.0F);
                path.k(-2.0F);
                path.t(-2.0F);
                path.k(2.0F);
                path.t(2.0F);
                path.g();
                n0.e_2.a(iconBuilder, (ArrayList) path.d, 0, fill, 1.0F, 2, 1.0F);
                warningIcon$iv = iconBuilder.b();
                a.a_2.l = warningIcon$iv;
            }
            UiKt.Icon_3IgeMak(warningIcon$iv, 0L, null, $composer2, 0, 6);
            b0.i_2 modifier$default = b0.i_2.a;
            Z_2.e($composer2, t.z0_2.i(modifier$default, 12));
            t.q_2 columnPolicy = t.o_2.a(t.g_2.c, b0.a_2.o, $composer2, 0);
            int collectionSanityCheck$iv2 = Long.hashCode($composer2.T);
            t0_2 currentCompositionLocalMap$iv2 = $composer2.l();
            b0.l_2 materialized$iv2 = P1.c_2.X($composer2, modifier$default);
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(factory$iv);
            } else {
                $composer2.j0();
            }
            L.s_2.z($composer2, setMeasurePolicy, columnPolicy);
            L.s_2.z($composer2, setLocalMap, currentCompositionLocalMap$iv2);
            B.e_2.l(collectionSanityCheck$iv2, $composer2, setCompositeKeyHash, $composer2, applyNode);
            L.s_2.z($composer2, setModifier, materialized$iv2);
            CardText_KmRG4DE("Not activated", P1.c_2.O(18), N0.k_2.h, $composer2, 438);
            CardText_KmRG4DE("Enable WhatsApp Glass in LSPosed / Vector and tick WhatsApp in its scope. Ensure WhatsApp Glass is excluded from root/denylist hiding so settings sync.",
                    P1.c_2.O(14), N0.k_2.f, $composer2, 432);
            $composer2.p(true);
            $composer2.p(true);
        } else {
            $composer2.R();
        }
        z0_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentInvoker(changed, 0, modifier);
        }
    }

    private static final P1.o_2 NotActiveCard$lambda$1(b0.l_2 modifier, int changed, m_2 composer, int force) {
        NotActiveCard(modifier, composer, L.s_2.A(changed | 1));
        return P1.o_2.a;
    }

    public static final void StatusCard(boolean active, String packageTitle, m_2 composer, int changed) {
        J_2 $composer2 = (J_2) composer;
        $composer2.X(1133863346);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer2.h(active) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer2.g(packageTitle) ? 32 : 16;
        }
        if ($composer2.O($dirty & 1, ($dirty & 0x13) != 18)) {
            Context ctx = (Context) $composer2.a(S_2.b);
            Object cachedInfo = $composer2.L();
            L.e_2 empty = L.l_2.a;
            if (cachedInfo == empty) {
                cachedInfo = WaVersion.INSTANCE.installed(ctx);
                $composer2.g0(cachedInfo);
            }
            WaVersion.Info installed = (WaVersion.Info) cachedInfo;
            boolean ctxChanged = $composer2.i(ctx);
            Object cachedOpenWa = $composer2.L();
            if (ctxChanged || cachedOpenWa == empty) {
                cachedOpenWa = new ContextProviderLambda(ctx, 9);
                $composer2.g0(cachedOpenWa);
            }
            d2.a_2 openWa = (d2.a_2) cachedOpenWa;
            boolean useMiuix = $composer2.a(ThemeKt.getLocalUiStyle()) == UiStyle.MIUIX;
            d_2 shapes = z.e_2.a(useMiuix ? (float) 16 : 24);
            b0.i_2 modifierCompanion = b0.i_2.a;
            b0.l_2 horizontalPadding = Z_2.w(modifierCompanion, useMiuix ? (float) 12 : 16, 0.0F, 2);
            float bottomPadding = 12;
            b0.l_2 cardModifier = f0.f_2.b(Z_2.y(horizontalPadding, 0.0F, 0.0F, 0.0F, bottomPadding, 7).c(t.z0_2.a), shapes);
            Object cachedInteraction = $composer2.L();
            b0.l_2 clickable = p.x_2.g(modifierCompanion,
                    (r.l_2) (cachedInteraction == empty ? B.e_2.j($composer2) : cachedInteraction), null, false, null, openWa, 28);
            if (!active) {
                $composer2.W(-994010498);
                NotActiveCard(cardModifier, $composer2, 0);
                $composer2.p(false);
                z0_2 endRestartGroup = $composer2.r();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new StatusCardRestartLambda(active, packageTitle, changed, 0);
                    return;
                }
                return;
            }
            $composer2.W(-993962448);
            $composer2.p(false);
            t.q_2 columnPolicy = t.o_2.a(t.g_2.c, b0.a_2.o, $composer2, 0);
            int collectionSanityCheck$iv = Long.hashCode($composer2.T);
            t0_2 currentCompositionLocalMap$iv = $composer2.l();
            b0.l_2 materialized$iv = P1.c_2.X($composer2, modifierCompanion);
            i_2.a.getClass();
            A0.g_2 factory$iv = A0.h_2.b;
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(factory$iv);
            } else {
                $composer2.j0();
            }
            A0.f_2 setMeasurePolicy = A0.h_2.f;
            L.s_2.z($composer2, setMeasurePolicy, columnPolicy);
            A0.f_2 setLocalMap = A0.h_2.e;
            L.s_2.z($composer2, setLocalMap, currentCompositionLocalMap$iv);
            Integer compositeKeyHash = collectionSanityCheck$iv;
            A0.f_2 setCompositeKeyHash = A0.h_2.g;
            L.s_2.z($composer2, setCompositeKeyHash, compositeKeyHash);
            A0.e_2 applyNode = A0.h_2.h;
            L.s_2.v($composer2, applyNode);
            A0.f_2 setModifier = A0.h_2.d;
            L.s_2.z($composer2, setModifier, materialized$iv);
            WorkingCard(cardModifier.c(clickable), "1.0.1 (101)", installed != null ? installed.getName() : null, packageTitle,
                    $composer2, $dirty << 6 & 0x1c00);
            if (installed == null) {
                $composer2.W(1963629596);
                b0.l_2 modifier12 = Z_2.y(Z_2.w(modifierCompanion, useMiuix ? (float) 24 : 28, 0.0F, 2), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                y0.L_2 boxPolicy = t.k_2.d(b0.a_2.d, false);
                int collectionSanityCheck$iv2 = Long.hashCode($composer2.T);
                t0_2 currentCompositionLocalMap$iv2 = $composer2.l();
                b0.l_2 materialized$iv2 = P1.c_2.X($composer2, modifier12);
                $composer2.Z();
                if ($composer2.S) {
                    $composer2.k(factory$iv);
                } else {
                    $composer2.j0();
                }
                L.s_2.z($composer2, setMeasurePolicy, boxPolicy);
                L.s_2.z($composer2, setLocalMap, currentCompositionLocalMap$iv2);
                B.e_2.l(collectionSanityCheck$iv2, $composer2, setCompositeKeyHash, $composer2, applyNode);
                L.s_2.z($composer2, setModifier, materialized$iv2);
                CardText_KmRG4DE("The official WhatsApp app (com.whatsapp) isn't installed.", P1.c_2.O(13), N0.k_2.f,
                        $composer2, 438);
                $composer2.p(true);
                $composer2.p(false);
            } else {
                $composer2.W(1963935194);
                $composer2.p(false);
            }
            $composer2.p(true);
        } else {
            $composer2.R();
        }
        z0_2 endRestartGroup2 = $composer2.r();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new StatusCardRestartLambda(active, packageTitle, changed, 1);
        }
    }

    private static final P1.o_2 StatusCard$lambda$1$0(Context context) {
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        if (launchIntentForPackage != null) {
            context.startActivity(launchIntentForPackage);
        }
        return P1.o_2.a;
    }

    private static final P1.o_2 StatusCard$lambda$3(boolean active, String packageTitle, int changed, m_2 composer, int force) {
        StatusCard(active, packageTitle, composer, L.s_2.A(changed | 1));
        return P1.o_2.a;
    }

    private static final P1.o_2 StatusCard$lambda$5(boolean active, String packageTitle, int changed, m_2 composer, int force) {
        StatusCard(active, packageTitle, composer, L.s_2.A(changed | 1));
        return P1.o_2.a;
    }

    private static final void WorkingCard(b0.l_2 modifier, String version, String installedName, String packageTitle, m_2 composer, int changed) {
        J_2 $composer3 = (J_2) composer;
        $composer3.X(-1420609546);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer3.g(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer3.g(version) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer3.g(installedName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer3.g(packageTitle) ? 2048 : 1024;
        }
        if ($composer3.O($dirty & 1, ($dirty & 0x493) != 1170)) {
            boolean isDark = (Boolean) $composer3.a(ThemeKt.getLocalDarkTheme());
            boolean isDynamic = (Boolean) $composer3.a(ThemeKt.getLocalDynamicColor());
            long bg;
            if (isDynamic) {
                $composer3.W(593833951);
                bg = Palette.INSTANCE.getContainer($composer3, 6);
                $composer3.p(false);
            } else if (isDark) {
                $composer3.W(593834791);
                $composer3.p(false);
                bg = w_2.c(4279908389L);
            } else {
                $composer3.W(593835879);
                $composer3.p(false);
                bg = w_2.c(4292868836L);
            }
            b0.l_2 cardModifier = p.x_2.e(t.z0_2.b(modifier, 116), bg, w_2.b);
            b0.d_2 topStart = b0.a_2.d;
            y0.L_2 cardPolicy = t.k_2.d(topStart, false);
            int collectionSanityCheck$iv = Long.hashCode($composer3.T);
            t0_2 currentCompositionLocalMap$iv = $composer3.l();
            b0.l_2 materialized$iv = P1.c_2.X($composer3, cardModifier);
            i_2.a.getClass();
            A0.g_2 factory$iv = A0.h_2.b;
            $composer3.Z();
            if ($composer3.S) {
                $composer3.k(factory$iv);
            } else {
                $composer3.j0();
            }
            A0.f_2 setMeasurePolicy = A0.h_2.f;
            L.s_2.z($composer3, setMeasurePolicy, cardPolicy);
            A0.f_2 setLocalMap = A0.h_2.e;
            L.s_2.z($composer3, setLocalMap, currentCompositionLocalMap$iv);
            Integer compositeKeyHash = collectionSanityCheck$iv;
            A0.f_2 setCompositeKeyHash = A0.h_2.g;
            L.s_2.z($composer3, setCompositeKeyHash, compositeKeyHash);
            A0.e_2 applyNode = A0.h_2.h;
            L.s_2.v($composer3, applyNode);
            A0.f_2 setModifier = A0.h_2.d;
            L.s_2.z($composer3, setModifier, materialized$iv);
            b0.i_2 modifierCompanion = b0.i_2.a;
            t.z_2 fillModifier = t.z0_2.c;
            b0.l_2 iconBoxModifier = Z_2.r(fillModifier, 27, 31);
            y0.L_2 iconBoxPolicy = t.k_2.d(b0.a_2.l, false);
            int collectionSanityCheck$iv2 = Long.hashCode($composer3.T);
            t0_2 currentCompositionLocalMap$iv2 = $composer3.l();
            b0.l_2 materialized$iv2 = P1.c_2.X($composer3, iconBoxModifier);
            $composer3.Z();
            if ($composer3.S) {
                $composer3.k(factory$iv);
            } else {
                $composer3.j0();
            }
            L.s_2.z($composer3, setMeasurePolicy, iconBoxPolicy);
            L.s_2.z($composer3, setLocalMap, currentCompositionLocalMap$iv2);
            B.e_2.l(collectionSanityCheck$iv2, $composer3, setCompositeKeyHash, $composer3, applyNode);
            L.s_2.z($composer3, setModifier, materialized$iv2);
            // Rounded.CheckCircle vector, built once and cached
            n0.f_2 checkCircle$iv = f2.a_2.d;
            if (checkCircle$iv == null) {
                n0.e_2 iconBuilder = new n0.e_2("Rounded.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = n0.H_2.a;
                i0.L_2 fill = new i0.L_2(i0.p_2.b);
                n0.g_2 path = new n0.g_2(0);
                path.n(12.0F, 2.0F);
                path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.q(4.48F, 10.0F, 10.0F, 10.0F);
                path.q(10.0F, -4.48F, 10.0F, -10.0F);
                path.p(17.52F, 2.0F, 12.0F, 2.0F);
                path.g();
                path.n(9.29F, 16.29F);
                path.l(5.7F, 12.7F);
                path.i(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.i(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.l(10.0F, 14.17F);
                path.m(6.88F, -6.88F);
                path.i(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.i(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.m(-7.59F, 7.59F);
                path.i(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                path.g();
                n0.e_2.a(iconBuilder, (ArrayList) path.d, 0, fill, 1.0F, 2, 1.0F);
                checkCircle$iv = iconBuilder.b();
                f2.a_2.d = checkCircle$iv;
            }
            long iconTint;
            if (isDynamic) {
                $composer3.W(-1480021644);
                iconTint = i0.p_2.b(0.8F, Palette.INSTANCE.getPrimary($composer3, 6));
                $composer3.p(false);
            } else {
                $composer3.W(-1480020877);
                $composer3.p(false);
                iconTint = w_2.c(4281782631L);
            }
            UiKt.Icon_3IgeMak(checkCircle$iv, iconTint, t.z0_2.f(modifierCompanion, 110), $composer3, 384, 0);
            $composer3.p(true);
            StringBuilder stringBuilder = new StringBuilder();
            if (installedName != null) {
                stringBuilder.append("WhatsApp ".concat(installedName));
            }
            if (packageTitle != null && !j2.c_2.K(packageTitle)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" \u00b7 ");
                }
                stringBuilder.append(packageTitle);
            }
            String subtitle = stringBuilder.toString();
            if (subtitle.length() > 0) {
                $composer3.W(-1582740282);
                b0.l_2 subtitleModifier = Z_2.v(fillModifier, 16, 10);
                y0.L_2 subtitlePolicy = t.k_2.d(b0.a_2.j, false);
                int collectionSanityCheck$iv3 = Long.hashCode($composer3.T);
                t0_2 currentCompositionLocalMap$iv3 = $composer3.l();
                b0.l_2 materialized$iv3 = P1.c_2.X($composer3, subtitleModifier);
                $composer3.Z();
                if ($composer3.S) {
                    $composer3.k(factory$iv);
                } else {
                    $composer3.j0();
                }
                L.s_2.z($composer3, setMeasurePolicy, subtitlePolicy);
                L.s_2.z($composer3, setLocalMap, currentCompositionLocalMap$iv3);
                B.e_2.l(collectionSanityCheck$iv3, $composer3, setCompositeKeyHash, $composer3, applyNode);
                L.s_2.z($composer3, setModifier, materialized$iv3);
                CardText_KmRG4DE(subtitle, P1.c_2.O(14), N0.k_2.g, $composer3, 432);
                $composer3.p(true);
                $composer3.p(false);
            } else {
                $composer3.W(-1582494266);
                $composer3.p(false);
            }
            b0.l_2 titleBoxModifier = Z_2.v(fillModifier, 16, 14);
            y0.L_2 titleBoxPolicy = t.k_2.d(topStart, false);
            int collectionSanityCheck$iv4 = Long.hashCode($composer3.T);
            t0_2 currentCompositionLocalMap$iv4 = $composer3.l();
            b0.l_2 materialized$iv4 = P1.c_2.X($composer3, titleBoxModifier);
            $composer3.Z();
            if ($composer3.S) {
                $composer3.k(factory$iv);
            } else {
                $composer3.j0();
            }
            L.s_2.z($composer3, setMeasurePolicy, titleBoxPolicy);
            L.s_2.z($composer3, setLocalMap, currentCompositionLocalMap$iv4);
            B.e_2.l(collectionSanityCheck$iv4, $composer3, setCompositeKeyHash, $composer3, applyNode);
            L.s_2.z($composer3, setModifier, materialized$iv4);
            t.q_2 columnPolicy = t.o_2.a(t.g_2.c, b0.a_2.o, $composer3, 0);
            int collectionSanityCheck$iv5 = Long.hashCode($composer3.T);
            t0_2 currentCompositionLocalMap$iv5 = $composer3.l();
            b0.l_2 materialized$iv5 = P1.c_2.X($composer3, modifierCompanion);
            $composer3.Z();
            if ($composer3.S) {
                $composer3.k(factory$iv);
            } else {
                $composer3.j0();
            }
            L.s_2.z($composer3, setMeasurePolicy, columnPolicy);
            L.s_2.z($composer3, setLocalMap, currentCompositionLocalMap$iv5);
            B.e_2.l(collectionSanityCheck$iv5, $composer3, setCompositeKeyHash, $composer3, applyNode);
            L.s_2.z($composer3, setModifier, materialized$iv5);
            CardText_KmRG4DE("Module enabled", P1.c_2.O(22), N0.k_2.h, $composer3, 438);
            Z_2.e($composer3, t.z0_2.b(modifierCompanion, 1));
            CardText_KmRG4DE("Version: " + version, P1.c_2.O(15), N0.k_2.f, $composer3, 432);
            $composer3.p(true);
            $composer3.p(true);
            $composer3.p(true);
        } else {
            $composer3.R();
        }
        z0_2 endRestartGroup = $composer3.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MixedInvoker(modifier, version, installedName, packageTitle, changed, 1);
        }
    }

    private static final P1.o_2 WorkingCard$lambda$1(b0.l_2 modifier, String version, String installedName, String packageTitle, int changed, m_2 composer, int force) {
        WorkingCard(modifier, version, installedName, packageTitle, composer, L.s_2.A(changed | 1));
        return P1.o_2.a;
    }

    public static P1.o_2 invokeStatusCardLambda5(boolean active, String packageTitle, int changed, m_2 composer, int force) {
        return StatusCard$lambda$5(active, packageTitle, changed, composer, force);
    }

    public static P1.o_2 invokeCardTextLambda(String text, long color, N0.k_2 style, int changed, m_2 composer, int force) {
        return CardText_KmRG4DE$lambda$0(text, color, style, changed, composer, force);
    }

    public static P1.o_2 invokeStatusCardLambda3(boolean active, String packageTitle, int changed, m_2 composer, int force) {
        return StatusCard$lambda$3(active, packageTitle, changed, composer, force);
    }

    public static P1.o_2 invokeWorkingCardLambda(b0.l_2 modifier, String version, String installedName, String packageTitle, int changed, m_2 composer, int force) {
        return WorkingCard$lambda$1(modifier, version, installedName, packageTitle, changed, composer, force);
    }

    public static P1.o_2 openWhatsApp(Context context) {
        return StatusCard$lambda$1$0(context);
    }

    public static P1.o_2 invokeNotActiveCardLambda(b0.l_2 modifier, int changed, m_2 composer, int force) {
        return NotActiveCard$lambda$1(modifier, changed, composer, force);
    }
}
