/*
 * Computes a pane layout from the container width, a navigation suite type and window adaptive
 * info. calculateLayout picks a pane count of 1, 2 or 3 and a pane width, and can write that width
 * in pixels into a caller's holder. It returns an s0_2 built from these values plus the item list
 * chosen by itemsForType. calculateLayout$default fills the two optional arguments from a bit mask
 * before delegating.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import c1.s0_2;
import c1.x_2;

import gw.t_2;

import java.util.Iterator;
import java.util.List;

import sv.v_2;

public abstract class NavigationSuiteLayoutKt {
    /**
     * Used in two places: the layout gets two or more panes only when half the container width
     * reaches this value, and it is the lower bound in the fallback width formula.
     */
    private static final float minSecondaryPaneWidth = x3.h_2.m(250);
    /**
     * The starting pane width, and the upper limit on a pane size read from the window's pane
     * info.
     */
    private static final float maxPaneWidth = x3.h_2.m(420);

    public static final s0_2 calculateLayout(b1.h_2 windowAdaptiveInfo, int supportedNavigationSuiteType,
            String navigationSuiteType, float containerWidthDp, x3.d_2 density, x_2 outSecondaryPaneWidth) {
        t_2.g(windowAdaptiveInfo, "windowAdaptiveInfo");
        t_2.g(navigationSuiteType, "navigationSuiteType");
        t_2.g(density, "density");
        float paneWidth = maxPaneWidth;
        // Container width left after a maximum-width pane, e.g. 1000 - 420 = 580; used as the
        // other candidate in the fallback width.
        float remainingWidth = x3.h_2.m(containerWidthDp - paneWidth);
        // When the suite type equals f1.c0_2.b.a(), the result stays at one pane whatever the
        // window info says.
        boolean suiteTypeMatches = f1.c0_2.l(navigationSuiteType, f1.c0_2.b.a());
        int paneCount = 1;
        float paneSpacing;
        if (suiteTypeMatches) {
            paneSpacing = x3.h_2.m(0);
        } else if (!t_2.c(windowAdaptiveInfo.b().c(), p8.b_2.c)) {
            float halfContainerWidth = halfWidth(containerWidthDp);
            float minWidth = minSecondaryPaneWidth;
            // Example: a 600-wide container halves to 300, which is at least 250, so two panes; a
            // 480-wide one halves to 240 and keeps one pane.
            if (x3.h_2.l(halfContainerWidth, minWidth) >= 0) {
                paneCount = 2;
                if (t_2.c(windowAdaptiveInfo.b().c(), p8.b_2.d)) {
                    Object obj = null;
                    paneSpacing = x3.h_2.m(0);
                    // Takes the first element of a().a() whose d() is true; obj stays null when
                    // none matches.
                    Iterator it = windowAdaptiveInfo.a().a().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((b1.e_2) next).d()) {
                                obj = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    b1.e_2 paneInfo = (b1.e_2) obj;
                    if (paneInfo != null) {
                        // Width is the container minus the matched pane's size converted by
                        // density.r1 and capped at 420, e.g. 1000 - min(300, 420) = 700.
                        paneWidth = x3.h_2.m(containerWidthDp
                                - x3.h_2.m(Math.min(density.r1(paneInfo.a().m()), maxPaneWidth)));
                    } else {
                        // With no match, width is the larger of max(250, half the container) and
                        // container minus 420; e.g. 1000 gives max(500, 580) = 580.
                        paneWidth = x3.h_2.m(Math.max(
                                x3.h_2.m(Math.max(minSecondaryPaneWidth, halfWidth(containerWidthDp))), remainingWidth));
                    }
                } else if (t_2.c(windowAdaptiveInfo.b().c(), p8.b_2.e)) {
                    Object obj2 = null;
                    paneSpacing = x3.h_2.m(0);
                    Iterator it2 = windowAdaptiveInfo.a().a().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (((b1.e_2) next2).d()) {
                                obj2 = next2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    b1.e_2 paneInfo2 = (b1.e_2) obj2;
                    if (paneInfo2 != null) {
                        paneWidth = x3.h_2.m(containerWidthDp
                                - x3.h_2.m(Math.min(density.r1(paneInfo2.a().m()), maxPaneWidth)));
                    } else {
                        paneWidth = x3.h_2.m(Math.max(
                                x3.h_2.m(Math.max(minSecondaryPaneWidth, halfWidth(containerWidthDp))), remainingWidth));
                    }
                } else {
                    // Any other window value with enough width gets three panes and the fallback
                    // width formula; pane spacing is zero on every path.
                    paneSpacing = x3.h_2.m(0);
                    paneWidth = x3.h_2.m(Math.max(x3.h_2.m(Math.max(minWidth, halfWidth(containerWidthDp))), remainingWidth));
                    paneCount = 3;
                }
            } else {
                paneSpacing = x3.h_2.m(0);
            }
        } else {
            paneSpacing = x3.h_2.m(0);
        }
        // The holder is optional; when given, it receives paneWidth converted by density.C1 and
        // truncated to int.
        if (outSecondaryPaneWidth != null) {
            outSecondaryPaneWidth.L((int) density.C1(paneWidth));
        }
        // The arguments 1 and zero are the same on every path; only pane count, spacing, width and
        // the item list come from the branches above.
        return new s0_2(paneCount, paneSpacing, 1, x3.h_2.m(0), paneWidth,
                itemsForType(windowAdaptiveInfo.a(), supportedNavigationSuiteType), null);
    }

    public static s0_2 calculateLayout$default(b1.h_2 windowAdaptiveInfo, int supportedNavigationSuiteType,
            String navigationSuiteType, float containerWidthDp, x3.d_2 density, x_2 outSecondaryPaneWidth, int mask,
            Object marker) {
        // Bit 2 of mask replaces the supported type with c1.l_2.a.d(), and bit 0x20 replaces the
        // holder with null; no other bit is read, so every other argument must be passed.
        return calculateLayout(windowAdaptiveInfo, (mask & 2) != 0 ? c1.l_2.a.d() : supportedNavigationSuiteType,
                navigationSuiteType, containerWidthDp, density, (mask & 0x20) != 0 ? null : outSecondaryPaneWidth);
    }

    /**
     * Compares i with the companion's c(), b() and a() in that order, and returns the matching
     * b1.g_2 list built from panesInfo. Any other value yields v_2.o().
     */
    private static final List itemsForType(b1.f_2 panesInfo, int i) {
        c1.l_2.a_2 companion = c1.l_2.a;
        if (c1.l_2.f(i, companion.c())) {
            return b1.g_2.c(panesInfo);
        } else if (c1.l_2.f(i, companion.b())) {
            return b1.g_2.b(panesInfo);
        } else {
            if (c1.l_2.f(i, companion.a())) {
                return b1.g_2.a(panesInfo);
            }
            return v_2.o();
        }
    }

    /**
     * Every dimension in this class goes through x3.h_2.m, so halving is wrapped the same way.
     */
    private static final float halfWidth(float width) {
        return x3.h_2.m(width / 2);
    }
}
