/*
 * Shows the keychain "add entity" menu as one of two Compose layouts and routes each menu choice
 * to a caller-supplied callback. addEntityActions compares navigationSuiteType with one value: on
 * a match it draws KeychainAddBottomSheet, defined here, and on any other value it draws
 * KeychainAddPopupKt.KeychainAddPopup at a computed offset. Both entry points fold per-parameter
 * change state into 3-bit slots of int words and compare them to decide whether the body can be
 * skipped. Each registers a lambda that re-enters through addEntityActionsUpdate or
 * addBottomSheetUpdate with the same arguments, so defaults already resolved carry over.
 */
package app.keychain.compose;

import a1.fd_2;
import a1.k7_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.platform.m1_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;

import app.ui.components.BottomSheetItemKt;

import fw.a_2;
import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

import x3.h_2;
import x3.n_2;

import z.b2_2;
import z.e2_2;
import z.h0_2;
import z.i0_2;
import z.i_2;

/**
 * Holds only static composable functions and their helpers, so it has no instance state.
 */
public abstract class KeychainAddEntityActions {

   /**
    * The parameters fill two change words: slots 0 to 9 (isLoading through onPasteSshKeyClick) go
    * in changed/$dirty, and slots 0 to 5 of changed1/$dirty1 hold onPasteSshCertificateClick
    * through innerPaddings. Bit i of defaultsCount marks parameter i as omitted, counting across
    * both words, so bit 1024 is onPasteSshCertificateClick. Only isLoading has a real default
    * (false). Every other reference parameter is null-checked first.
    */
   public static final void addEntityActions(boolean isLoading, final boolean isFeatureAtRestAvailable, final boolean isGenerateFido2KeyAvailable, final String navigationSuiteType, final a_2 onDismissAddEntityClick, final a_2 onNewIdentityClick, final a_2 onNewBiometricKeyClick, final a_2 onNewFidoKeyClick, final a_2 onNewSshKeyClick, final a_2 onPasteSshKeyClick, final a_2 onPasteSshCertificateClick, final a_2 onGenerateSshKeyClick, final a_2 onImportSshKeyClick, final a_2 onImportSshCertificateClick, final a_2 onNewCertificateClick, final e2_2 innerPaddings, r_2 composer, final int changed, final int changed1, final int defaultsCount) {
      t_2.g(navigationSuiteType, "navigationSuiteType");
      t_2.g(onDismissAddEntityClick, "onDismissAddEntityClick");
      t_2.g(onNewIdentityClick, "onNewIdentityClick");
      t_2.g(onNewBiometricKeyClick, "onNewBiometricKeyClick");
      t_2.g(onNewFidoKeyClick, "onNewFidoKeyClick");
      t_2.g(onNewSshKeyClick, "onNewSshKeyClick");
      t_2.g(onPasteSshKeyClick, "onPasteSshKeyClick");
      t_2.g(onPasteSshCertificateClick, "onPasteSshCertificateClick");
      t_2.g(onGenerateSshKeyClick, "onGenerateSshKeyClick");
      t_2.g(onImportSshKeyClick, "onImportSshKeyClick");
      t_2.g(onImportSshCertificateClick, "onImportSshCertificateClick");
      t_2.g(onNewCertificateClick, "onNewCertificateClick");
      t_2.g(innerPaddings, "innerPaddings");
      r_2 startedComposer = composer.h(2081204556);
      int $dirty;
      // For each slot, a defaulted parameter forces the slot to 6, both bits set. A slot the
      // caller already filled is kept. Otherwise the slot is 4 when startedComposer.b/G/W returns
      // true for the value and 2 when it returns false. For slot 0 the mask is 6, and for slot k
      // it is 6·8^k, for example 48 and 384.
      if ((defaultsCount & 1) != 0) {
         $dirty = changed | 6;
      } else {
         $dirty = changed;
         if ((changed & 6) == 0) {
            $dirty = changed | (startedComposer.b(isLoading) ? 4 : 2);
         }
      }

      if ((defaultsCount & 2) != 0) {
         $dirty |= 48;
      } else if ((changed & 48) == 0) {
         $dirty |= startedComposer.b(isFeatureAtRestAvailable) ? 32 : 16;
      }

      if ((defaultsCount & 4) != 0) {
         $dirty |= 384;
      } else if ((changed & 384) == 0) {
         $dirty |= startedComposer.b(isGenerateFido2KeyAvailable) ? 256 : 128;
      }

      if ((defaultsCount & 8) != 0) {
         $dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         $dirty |= startedComposer.W(navigationSuiteType) ? 2048 : 1024;
      }

      if ((defaultsCount & 16) != 0) {
         $dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         $dirty |= startedComposer.G(onDismissAddEntityClick) ? 16384 : 8192;
      }

      if ((defaultsCount & 32) != 0) {
         $dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         $dirty |= startedComposer.G(onNewIdentityClick) ? 131072 : 65536;
      }

      if ((defaultsCount & 64) != 0) {
         $dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         $dirty |= startedComposer.G(onNewBiometricKeyClick) ? 1048576 : 524288;
      }

      if ((defaultsCount & 128) != 0) {
         $dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         $dirty |= startedComposer.G(onNewFidoKeyClick) ? 8388608 : 4194304;
      }

      if ((defaultsCount & 256) != 0) {
         $dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         $dirty |= startedComposer.G(onNewSshKeyClick) ? 67108864 : 33554432;
      }

      if ((defaultsCount & 512) != 0) {
         $dirty |= 805306368;
      } else if ((changed & 805306368) == 0) {
         $dirty |= startedComposer.G(onPasteSshKeyClick) ? 536870912 : 268435456;
      }

      // The second word restarts slot numbering at bit 1 for onPasteSshCertificateClick. Its
      // defaultsCount bits continue from 1024 upward.
      int $dirty1;
      if ((defaultsCount & 1024) != 0) {
         $dirty1 = changed1 | 6;
      } else {
         $dirty1 = changed1;
         if ((changed1 & 6) == 0) {
            $dirty1 = changed1 | (startedComposer.G(onPasteSshCertificateClick) ? 4 : 2);
         }
      }

      if ((defaultsCount & 2048) != 0) {
         $dirty1 |= 48;
      } else if ((changed1 & 48) == 0) {
         $dirty1 |= startedComposer.G(onGenerateSshKeyClick) ? 32 : 16;
      }

      if ((defaultsCount & 4096) != 0) {
         $dirty1 |= 384;
      } else if ((changed1 & 384) == 0) {
         $dirty1 |= startedComposer.G(onImportSshKeyClick) ? 256 : 128;
      }

      if ((defaultsCount & 8192) != 0) {
         $dirty1 |= 3072;
      } else if ((changed1 & 3072) == 0) {
         $dirty1 |= startedComposer.G(onImportSshCertificateClick) ? 2048 : 1024;
      }

      if ((defaultsCount & 16384) != 0) {
         $dirty1 |= 24576;
      } else if ((changed1 & 24576) == 0) {
         $dirty1 |= startedComposer.G(onNewCertificateClick) ? 16384 : 8192;
      }

      if ((defaultsCount & 32768) != 0) {
         $dirty1 |= 196608;
      } else if ((changed1 & 196608) == 0) {
         $dirty1 |= startedComposer.W(innerPaddings) ? 131072 : 65536;
      }

      // 306783378 is 2+16+128+…+268435456, the value 2 in each of the ten slots of $dirty, and
      // 74898 is the same for the six slots of $dirty1. Each mask adds bit 0. The body is skipped
      // only when every slot has its 2-bit set, meaning value 2 or forced 6, bit 0 is clear and
      // startedComposer.i() is true. A single slot holding 4 forces a full run.
      if ((306783379 & $dirty) != 306783378 || (74899 & $dirty1) != 74898 || !startedComposer.i()) {
         // isLoading is reassigned here, which is why the re-run lambda below captures the copy
         // finalIsLoading: Java lambdas need effectively final locals.
         if ((defaultsCount & 1) != 0) {
            isLoading = false;
         }

         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(2081204556, $dirty, $dirty1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.KeychainAddEntityActions (KeychainAddEntityActions.kt:46)");
         }

         // density is read once and used only by the popup branch to compute its offset.
         final x3.d_2 density = (x3.d_2) startedComposer.p(m1_2.g());
         // Exactly one layout is drawn. The bottom sheet appears when f1.c0_2.l reports a match
         // with f1.c0_2.b.a(), and the popup appears for every other navigationSuiteType value.
         if (f1.c0_2.l(navigationSuiteType, f1.c0_2.b.a())) {
            startedComposer.X(-982136719);
            // The flag word is rebuilt in the callee's parameter order. $dirty & 1022 keeps slots
            // 0 to 2 unchanged. ($dirty >> 3) & 7168 moves onDismissAddEntityClick from bits 13–15
            // to the callee's slot 3, bits 10–12. ($dirty >> 6) & 3670016 moves onNewSshKeyClick
            // from slot 8 to slot 6. ($dirty1 << 9) & 29360128 brings onNewCertificateClick from
            // slot 4 of the second word to slot 7. Two left shifts by 6 place the biometric and
            // FIDO callbacks in slots 8 and 9. The final 16 sets defaults bit 4, so modifier,
            // passed as null here, gets its default.
            KeychainAddBottomSheet(isLoading, isFeatureAtRestAvailable, isGenerateFido2KeyAvailable, onDismissAddEntityClick, null, onNewIdentityClick, onNewSshKeyClick, onNewCertificateClick, onNewBiometricKeyClick, onNewFidoKeyClick, startedComposer, $dirty & 1022 | $dirty >> 3 & 7168 | $dirty & 458752 | $dirty >> 6 & 3670016 | $dirty1 << 9 & 29360128 | $dirty << 6 & 234881024 | $dirty << 6 & 1879048192, 16);
            startedComposer.R();
         } else {
            startedComposer.X(-981571837);
            // Both offsets are negative, so the popup is moved up and left from its anchor. The y
            // value also subtracts whatever density.F0 returns for innerPaddings.a(), which makes
            // the popup move further when that padding grows.
            int popupToFabOffset = -(int) density.C1(h_2.m((float) 20));
            // x goes into the high 32 bits, y into the low 32 bits
            long dropdownMenuCustomOffset = n_2.f(-(int) density.C1(h_2.m((float) 80)) - density.F0(innerPaddings.a()) & 4294967295L | (long) popupToFabOffset << 32);
            // These shifts are shared by several masks in the next call's flag words, so they are
            // computed once.
            int shiftedDirty1 = $dirty1 << 18;
            int shiftedDirty = $dirty >> 15;
            // The popup receives the paste, generate and import callbacks, and the bottom sheet
            // receives onNewSshKeyClick and onNewCertificateClick instead. innerPaddings reaches
            // the popup only through the offset, whose slot 3 stays 0. Traced remaps:
            // onPasteSshKeyClick moves from slot 9 to 6 (>> 9). Generate and import key move from
            // second-word slots 1 and 2 to slots 7 and 8 (<< 18). Paste certificate moves from
            // second-word slot 0 to slot 9 (<< 27). The callee's second word gets import
            // certificate (>> 9, & 14), biometric (>> 15, & 112) and FIDO (>> 15, & 896).
            KeychainAddPopupKt.KeychainAddPopup(isLoading, isFeatureAtRestAvailable, isGenerateFido2KeyAvailable, dropdownMenuCustomOffset, onDismissAddEntityClick, onNewIdentityClick, onPasteSshKeyClick, onGenerateSshKeyClick, onImportSshKeyClick, onPasteSshCertificateClick, onImportSshCertificateClick, onNewBiometricKeyClick, onNewFidoKeyClick, startedComposer, $dirty & 517118 | $dirty >> 9 & 3670016 | shiftedDirty1 & 29360128 | shiftedDirty1 & 234881024 | $dirty1 << 27 & 1879048192, $dirty1 >> 9 & 14 | shiftedDirty & 112 | shiftedDirty & 896, 0);
            startedComposer.R();
         }

         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
         }
      } else {
         startedComposer.M();
      }

      // The re-run lambda is registered only when startedComposer.l() returns a non-null scope. It
      // passes the original changed, changed1 and defaultsCount, so parameters that were omitted
      // are still treated as omitted on the re-run.
      b5_2 endScope = startedComposer.l();
      if (endScope != null) {
         final boolean finalIsLoading = isLoading;
         endScope.a((nextComposer, updatedChanged) -> addEntityActionsUpdate(finalIsLoading, isFeatureAtRestAvailable, isGenerateFido2KeyAvailable, navigationSuiteType, onDismissAddEntityClick, onNewIdentityClick, onNewBiometricKeyClick, onNewFidoKeyClick, onNewSshKeyClick, onPasteSshKeyClick, onPasteSshCertificateClick, onGenerateSshKeyClick, onImportSshKeyClick, onImportSshCertificateClick, onNewCertificateClick, innerPaddings, changed, changed1, defaultsCount, (r_2) nextComposer, (Integer) updatedChanged));
      }

   }

   /**
    * Lists up to five "new" entries, and each one closes the sheet before running its action.
    * Parameters occupy slots 0 to 9 of $dirty in declaration order, with modifier in slot 4. The
    * five click callbacks and modifier may be omitted through defaultsCount bits 16 to 512. Only
    * onDismissRequest is null-checked.
    */
   public static final void KeychainAddBottomSheet(final boolean isLoading, final boolean isFeatureAtRestAvailable, final boolean isGenerateFido2KeyAvailable, final a_2 onDismissRequest, fd_2 modifier, a_2 onNewIdentityClick, a_2 onNewSshKeyClick, a_2 onNewCertificateClick, a_2 onNewBiometricKeyClick, a_2 onNewFidoKeyClick, r_2 composer, final int changed, final int defaultsCount) {
      t_2.g(onDismissRequest, "onDismissRequest");
      r_2 startedComposer = composer.h(-1938516201);
      int $dirty;
      if ((defaultsCount & 1) != 0) {
         $dirty = changed | 6;
      } else {
         $dirty = changed;
         if ((changed & 6) == 0) {
            $dirty = changed | (startedComposer.b(isLoading) ? 4 : 2);
         }
      }

      if ((defaultsCount & 2) != 0) {
         $dirty |= 48;
      } else if ((changed & 48) == 0) {
         $dirty |= startedComposer.b(isFeatureAtRestAvailable) ? 32 : 16;
      }

      if ((defaultsCount & 4) != 0) {
         $dirty |= 384;
      } else if ((changed & 384) == 0) {
         $dirty |= startedComposer.b(isGenerateFido2KeyAvailable) ? 256 : 128;
      }

      if ((defaultsCount & 8) != 0) {
         $dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         $dirty |= startedComposer.G(onDismissRequest) ? 2048 : 1024;
      }

      // The modifier slot has no forced-6 branch. When modifier is defaulted, the slot is marked
      // 8192 (value 2) without calling W, and the bits are cleared again once the default is
      // chosen.
      if ((changed & 24576) == 0) {
         $dirty |= (defaultsCount & 16) == 0 && startedComposer.W(modifier) ? 16384 : 8192;
      }

      if ((defaultsCount & 32) != 0) {
         $dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         $dirty |= startedComposer.G(onNewIdentityClick) ? 131072 : 65536;
      }

      if ((defaultsCount & 64) != 0) {
         $dirty |= 1572864;
      } else if ((changed & 1572864) == 0) {
         $dirty |= startedComposer.G(onNewSshKeyClick) ? 1048576 : 524288;
      }

      if ((defaultsCount & 128) != 0) {
         $dirty |= 12582912;
      } else if ((changed & 12582912) == 0) {
         $dirty |= startedComposer.G(onNewCertificateClick) ? 8388608 : 4194304;
      }

      if ((defaultsCount & 256) != 0) {
         $dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         $dirty |= startedComposer.G(onNewBiometricKeyClick) ? 67108864 : 33554432;
      }

      if ((defaultsCount & 512) != 0) {
         $dirty |= 805306368;
      } else if ((changed & 805306368) == 0) {
         $dirty |= startedComposer.G(onNewFidoKeyClick) ? 536870912 : 268435456;
      }

      // These locals start as the passed values and are replaced with defaults below. The re-run
      // lambda captures them, so a default lambda built once is reused on later runs.
      fd_2 currentModifier = modifier;
      a_2 currentOnNewIdentityClick = onNewIdentityClick;
      a_2 currentOnNewSshKeyClick = onNewSshKeyClick;
      a_2 currentOnNewCertificateClick = onNewCertificateClick;
      a_2 currentOnNewBiometricKeyClick = onNewBiometricKeyClick;
      a_2 currentOnNewFidoKeyClick = onNewFidoKeyClick;
      // Same skip test as in addEntityActions, over ten slots. When it passes, no default is built
      // and the body is not drawn.
      if ((306783379 & $dirty) == 306783378 && startedComposer.i()) {
         startedComposer.M();
      } else {
         startedComposer.H();
         // When bit 0 of changed is set, which addBottomSheetUpdate ORs in, and
         // startedComposer.O() is false, the passed parameters are kept as they are. On that path
         // they already hold the defaults resolved on the earlier run, because the re-run lambda
         // forwards them.
         if ((changed & 1) != 0 && !startedComposer.O()) {
            startedComposer.M();
            if ((defaultsCount & 16) != 0) {
               // -57345 is ~57344, and 57344 is 7 << 13, so this clears the whole modifier slot,
               // bits 13 to 15. The default modifier then no longer reads as unchanged.
               $dirty &= -57345;
            }
         } else {
            if ((defaultsCount & 16) != 0) {
               currentModifier = k7_2.T(true, null, startedComposer, 6, 2);
               $dirty &= -57345;
            }

            // Each omitted callback is replaced by a no-op lambda that is stored the first time,
            // when E() returns r_2.a.a(). Later runs read the same object back, so its identity
            // stays stable across runs. All five blocks use the same group key 1849434622.
            if ((defaultsCount & 32) != 0) {
               startedComposer.X(1849434622);
               Object remembered = startedComposer.E();
               if (remembered == r_2.a.a()) {
                  remembered = (a_2) () -> defaultOnNewIdentityClick();
                  startedComposer.v(remembered);
               }

               currentOnNewIdentityClick = (a_2) remembered;
               startedComposer.R();
            }

            if ((defaultsCount & 64) != 0) {
               startedComposer.X(1849434622);
               Object remembered = startedComposer.E();
               if (remembered == r_2.a.a()) {
                  remembered = (a_2) () -> defaultOnNewSshKeyClick();
                  startedComposer.v(remembered);
               }

               currentOnNewSshKeyClick = (a_2) remembered;
               startedComposer.R();
            }

            if ((defaultsCount & 128) != 0) {
               startedComposer.X(1849434622);
               Object remembered = startedComposer.E();
               if (remembered == r_2.a.a()) {
                  remembered = (a_2) () -> defaultOnNewCertificateClick();
                  startedComposer.v(remembered);
               }

               currentOnNewCertificateClick = (a_2) remembered;
               startedComposer.R();
            }

            if ((defaultsCount & 256) != 0) {
               startedComposer.X(1849434622);
               Object remembered = startedComposer.E();
               if (remembered == r_2.a.a()) {
                  remembered = (a_2) () -> defaultOnNewBiometricKeyClick();
                  startedComposer.v(remembered);
               }

               currentOnNewBiometricKeyClick = (a_2) remembered;
               startedComposer.R();
            }

            if ((defaultsCount & 512) != 0) {
               startedComposer.X(1849434622);
               Object remembered = startedComposer.E();
               if (remembered == r_2.a.a()) {
                  remembered = (a_2) () -> defaultOnNewFidoKeyClick();
                  startedComposer.v(remembered);
               }

               currentOnNewFidoKeyClick = (a_2) remembered;
               startedComposer.R();
            }
         }

         startedComposer.y();
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1938516201, $dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.KeychainAddBottomSheet (KeychainAddEntityActions.kt:99)");
         }

         final a_2 identityClick = currentOnNewIdentityClick;
         final a_2 sshKeyClick = currentOnNewSshKeyClick;
         final a_2 certificateClick = currentOnNewCertificateClick;
         final a_2 biometricKeyClick = currentOnNewBiometricKeyClick;
         final a_2 fidoKeyClick = currentOnNewFidoKeyClick;
         // The trailing flags forward two slots into the callee's layout. ($dirty >> 9) & 14 moves
         // onDismissRequest from bits 10–12 to bits 1–3, matching its first position. ($dirty >>
         // 6) & 896 moves modifier from bits 13–15 to bits 7–9, matching its third position. The
         // content lambda reads isLoading, both availability flags and the five final click
         // locals.
         k7_2.s(onDismissRequest, null, currentModifier, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null, u1.m_2.d(-1181051143, true, new q_2() {
            // Every item handler runs dismiss before action. An action that opens another screen
            // therefore starts after the sheet's dismiss callback has been called. The five
            // helpers have identical bodies.
            private static final m0_2 identityItemClick(a_2 dismiss, a_2 action) {
               dismiss.a();
               action.a();
               return m0_2.a;
            }

            private static final m0_2 sshKeyItemClick(a_2 dismiss, a_2 action) {
               dismiss.a();
               action.a();
               return m0_2.a;
            }

            private static final m0_2 certificateItemClick(a_2 dismiss, a_2 action) {
               dismiss.a();
               action.a();
               return m0_2.a;
            }

            private static final m0_2 biometricKeyItemClick(a_2 dismiss, a_2 action) {
               dismiss.a();
               action.a();
               return m0_2.a;
            }

            private static final m0_2 fidoKeyItemClick(a_2 dismiss, a_2 action) {
               dismiss.a();
               action.a();
               return m0_2.a;
            }

            @Override
            public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
               invoke((h0_2) scope, (r_2) contentComposer, ((Number) contentChanged).intValue());
               return m0_2.a;
            }

            public final void invoke(h0_2 $this$ModalBottomSheet, r_2 composer, int contentChanged) {
               t_2.g($this$ModalBottomSheet, "$this$ModalBottomSheet");
               // The mask 17 tests bits 0 and 4. The result equals 16 only when bit 4 is set and
               // bit 0 is clear. Only then, and only if composer.i() is true, is the column
               // skipped.
               if ((contentChanged & 17) == 16 && composer.i()) {
                  composer.M();
                  return;
               }

               if (androidx.compose.runtime.t_2.k()) {
                  androidx.compose.runtime.t_2.p(-1181051143, contentChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.KeychainAddBottomSheet.<anonymous> (KeychainAddEntityActions.kt:104)");
               }

               i_2 arrangement = i_2.a;
               // The same 10 is used as the gap between items and as the bottom padding of the
               // column. Changing one without the other alters the spacing below the last item.
               float itemSpacing = 10;
               i_2.f_2 verticalArrangement = arrangement.o(h_2.m(itemSpacing));
               m_2 columnModifier = b2_2.r(d_2.y(m_2.a_5, null, false, 3, null), 0.0F, 0.0F, 0.0F, h_2.m(itemSpacing), 7, null);
               z2.s0_2 measurePolicy = z.e0_2.a(verticalArrangement, c_2.a.k(), composer, 6);
               int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
               androidx.compose.runtime.e0_2 localMap = composer.t();
               m_2 materializedModifier = j_2.e(composer, columnModifier);
               androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
               a_2 factory = node.b();
               if (composer.k() == null) {
                  androidx.compose.runtime.m_2.d();
               }

               // The node setup from here to the updater calls must stay in this order and be
               // paired with composer.x() at the end of the lambda. Each X(...) group in the
               // column is likewise closed by a matching R().
               composer.J();
               if (composer.f()) {
                  composer.a(factory);
               } else {
                  composer.u();
               }

               r_2 updater = r6_2.c(composer);
               r6_2.i(updater, measurePolicy, node.d());
               r6_2.i(updater, localMap, node.f());
               r6_2.i(updater, compositeKeyHash, node.c());
               r6_2.g(updater, node.a());
               r6_2.i(updater, materializedModifier, node.e());
               i0_2 columnScope = i0_2.a;
               composer.X(-1540594778);
               // The identity item and the divider under it are hidden while isLoading is true.
               // The SSH key and certificate items are shown whatever the flags are.
               if (!isLoading) {
                  androidx.compose.ui.graphics.painter.a_2 identityIcon = g3.d_2.c(R.drawable.ic_identity_white, composer, 6);
                  String identityTitle = g3.h_2.b(R.string.new_ssh_identity_menu_item, composer, 6);
                  composer.X(-1633490746);
                  // The two W checks are joined with the non-short-circuit |, so both run each
                  // time. The cached click lambda is rebuilt when either check is true or nothing
                  // has been cached yet, which keeps it tied to the current dismiss and action
                  // callbacks.
                  boolean identityInvalid = composer.W(onDismissRequest) | composer.W(identityClick);
                  Object identityRemembered = composer.E();
                  if (identityInvalid || identityRemembered == r_2.a.a()) {
                     identityRemembered = (a_2) () -> identityItemClick(onDismissRequest, identityClick);
                     composer.v(identityRemembered);
                  }

                  a_2 identityOnClick = (a_2) identityRemembered;
                  composer.R();
                  BottomSheetItemKt.BottomSheetItem(identityIcon, null, identityTitle, identityOnClick, composer, androidx.compose.ui.graphics.painter.a_2.u, 2);
                  BottomSheetItemKt.BottomSheetHorizontalDivider(composer, 0);
               }

               composer.R();
               androidx.compose.ui.graphics.painter.a_2 sshKeyIcon = g3.d_2.c(R.drawable.ic_new_ssh_key, composer, 6);
               String sshKeyTitle = g3.h_2.b(R.string.new_ssh_key, composer, 6);
               composer.X(-1633490746);
               boolean sshKeyInvalid = composer.W(onDismissRequest) | composer.W(sshKeyClick);
               Object sshKeyRemembered = composer.E();
               if (sshKeyInvalid || sshKeyRemembered == r_2.a.a()) {
                  sshKeyRemembered = (a_2) () -> sshKeyItemClick(onDismissRequest, sshKeyClick);
                  composer.v(sshKeyRemembered);
               }

               a_2 sshKeyOnClick = (a_2) sshKeyRemembered;
               composer.R();
               // One painter stability value is reused as the flags argument for the remaining
               // items.
               int painterStable = androidx.compose.ui.graphics.painter.a_2.u;
               BottomSheetItemKt.BottomSheetItem(sshKeyIcon, null, sshKeyTitle, sshKeyOnClick, composer, painterStable, 2);
               androidx.compose.ui.graphics.painter.a_2 certificateIcon = g3.d_2.c(R.drawable.ic_new_ssh_certificate, composer, 6);
               String certificateTitle = g3.h_2.b(R.string.new_ssh_certificate, composer, 6);
               composer.X(-1633490746);
               boolean certificateInvalid = composer.W(onDismissRequest) | composer.W(certificateClick);
               Object certificateRemembered = composer.E();
               if (certificateInvalid || certificateRemembered == r_2.a.a()) {
                  certificateRemembered = (a_2) () -> certificateItemClick(onDismissRequest, certificateClick);
                  composer.v(certificateRemembered);
               }

               a_2 certificateOnClick = (a_2) certificateRemembered;
               composer.R();
               BottomSheetItemKt.BottomSheetItem(certificateIcon, null, certificateTitle, certificateOnClick, composer, painterStable, 2);
               composer.X(-1540560345);
               // The divider is drawn only when at least one optional item follows it. With both
               // flags false, the sheet ends at the certificate item with no trailing divider.
               if (isFeatureAtRestAvailable || isGenerateFido2KeyAvailable) {
                  BottomSheetItemKt.BottomSheetHorizontalDivider(composer, 0);
               }

               composer.R();
               composer.X(-1540555761);
               // The biometric item needs only isFeatureAtRestAvailable. The FIDO item below needs
               // only isGenerateFido2KeyAvailable. Either can appear without the other.
               if (isFeatureAtRestAvailable) {
                  androidx.compose.ui.graphics.painter.a_2 biometricKeyIcon = g3.d_2.c(R.drawable.ic_new_ssh_biometric_key, composer, 6);
                  String biometricKeyTitle = g3.h_2.b(R.string.generate_new_ssh_biometric_key, composer, 6);
                  composer.X(-1633490746);
                  boolean biometricKeyInvalid = composer.W(onDismissRequest) | composer.W(biometricKeyClick);
                  Object biometricKeyRemembered = composer.E();
                  if (biometricKeyInvalid || biometricKeyRemembered == r_2.a.a()) {
                     biometricKeyRemembered = (a_2) () -> biometricKeyItemClick(onDismissRequest, biometricKeyClick);
                     composer.v(biometricKeyRemembered);
                  }

                  a_2 biometricKeyOnClick = (a_2) biometricKeyRemembered;
                  composer.R();
                  BottomSheetItemKt.BottomSheetItem(biometricKeyIcon, null, biometricKeyTitle, biometricKeyOnClick, composer, painterStable, 2);
               }

               composer.R();
               composer.X(-1540542004);
               if (isGenerateFido2KeyAvailable) {
                  androidx.compose.ui.graphics.painter.a_2 fidoKeyIcon = g3.d_2.c(R.drawable.ic_approve_biometric, composer, 6);
                  String fidoKeyTitle = g3.h_2.b(R.string.keychain_generate_fido2_key_option, composer, 6);
                  composer.X(-1633490746);
                  boolean fidoKeyInvalid = composer.W(onDismissRequest) | composer.W(fidoKeyClick);
                  Object fidoKeyRemembered = composer.E();
                  if (fidoKeyInvalid || fidoKeyRemembered == r_2.a.a()) {
                     fidoKeyRemembered = (a_2) () -> fidoKeyItemClick(onDismissRequest, fidoKeyClick);
                     composer.v(fidoKeyRemembered);
                  }

                  a_2 fidoKeyOnClick = (a_2) fidoKeyRemembered;
                  composer.R();
                  BottomSheetItemKt.BottomSheetItem(fidoKeyIcon, null, fidoKeyTitle, fidoKeyOnClick, composer, painterStable, 2);
               }

               composer.R();
               composer.x();
               if (androidx.compose.runtime.t_2.k()) {
                  androidx.compose.runtime.t_2.o();
               }
            }
         }, startedComposer, 54), startedComposer, $dirty >> 9 & 14 | $dirty >> 6 & 896, 3072, 8186);
         if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
         }
      }

      // On re-run the resolved modifier and callbacks are passed together with the original
      // defaultsCount. Whether defaults are rebuilt is then decided by the test on bit 0 and O()
      // above.
      b5_2 endScope = startedComposer.l();
      if (endScope != null) {
         final fd_2 finalModifier = currentModifier;
         final a_2 finalOnNewIdentityClick = currentOnNewIdentityClick;
         final a_2 finalOnNewSshKeyClick = currentOnNewSshKeyClick;
         final a_2 finalOnNewCertificateClick = currentOnNewCertificateClick;
         final a_2 finalOnNewBiometricKeyClick = currentOnNewBiometricKeyClick;
         final a_2 finalOnNewFidoKeyClick = currentOnNewFidoKeyClick;
         endScope.a((nextComposer, updatedChanged) -> addBottomSheetUpdate(isLoading, isFeatureAtRestAvailable, isGenerateFido2KeyAvailable, onDismissRequest, finalModifier, finalOnNewIdentityClick, finalOnNewSshKeyClick, finalOnNewCertificateClick, finalOnNewBiometricKeyClick, finalOnNewFidoKeyClick, changed, defaultsCount, (r_2) nextComposer, (Integer) updatedChanged));
      }

   }

   /**
    * The default FIDO action. Like the other default callbacks, it only returns m0_2.a, so
    * choosing an item whose callback was omitted just closes the sheet.
    */
   private static final m0_2 defaultOnNewFidoKeyClick() {
      return m0_2.a;
   }

   /**
    * Re-entry point for the bottom sheet. Unlike addEntityActionsUpdate, it ignores updatedChanged
    * and forwards changed with bit 0 set, passed through e4_2.a, together with the unchanged
    * defaultsCount.
    */
   private static final m0_2 addBottomSheetUpdate(boolean isLoading, boolean isFeatureAtRestAvailable, boolean isGenerateFido2KeyAvailable, a_2 onDismissRequest, fd_2 modifier, a_2 onNewIdentityClick, a_2 onNewSshKeyClick, a_2 onNewCertificateClick, a_2 onNewBiometricKeyClick, a_2 onNewFidoKeyClick, int changed, int defaultsCount, r_2 composer, int updatedChanged) {
      KeychainAddBottomSheet(isLoading, isFeatureAtRestAvailable, isGenerateFido2KeyAvailable, onDismissRequest, modifier, onNewIdentityClick, onNewSshKeyClick, onNewCertificateClick, onNewBiometricKeyClick, onNewFidoKeyClick, composer, e4_2.a(changed | 1), defaultsCount);
      return m0_2.a;
   }

   private static final m0_2 defaultOnNewIdentityClick() {
      return m0_2.a;
   }

   private static final m0_2 defaultOnNewSshKeyClick() {
      return m0_2.a;
   }

   private static final m0_2 defaultOnNewCertificateClick() {
      return m0_2.a;
   }

   private static final m0_2 defaultOnNewBiometricKeyClick() {
      return m0_2.a;
   }

   /**
    * Re-entry point for addEntityActions. Only the first change word gets bit 0 ORed in. changed1
    * goes through e4_2.a as it is, and updatedChanged is not used.
    */
   private static final m0_2 addEntityActionsUpdate(boolean isLoading, boolean isFeatureAtRestAvailable, boolean isGenerateFido2KeyAvailable, String navigationSuiteType, a_2 onDismissAddEntityClick, a_2 onNewIdentityClick, a_2 onNewBiometricKeyClick, a_2 onNewFidoKeyClick, a_2 onNewSshKeyClick, a_2 onPasteSshKeyClick, a_2 onPasteSshCertificateClick, a_2 onGenerateSshKeyClick, a_2 onImportSshKeyClick, a_2 onImportSshCertificateClick, a_2 onNewCertificateClick, e2_2 innerPaddings, int changed, int changed1, int defaultsCount, r_2 composer, int updatedChanged) {
      addEntityActions(isLoading, isFeatureAtRestAvailable, isGenerateFido2KeyAvailable, navigationSuiteType, onDismissAddEntityClick, onNewIdentityClick, onNewBiometricKeyClick, onNewFidoKeyClick, onNewSshKeyClick, onPasteSshKeyClick, onPasteSshCertificateClick, onGenerateSshKeyClick, onImportSshKeyClick, onImportSshCertificateClick, onNewCertificateClick, innerPaddings, composer, e4_2.a(changed | 1), e4_2.a(changed1), defaultsCount);
      return m0_2.a;
   }
}
