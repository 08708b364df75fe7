/*
 * Turns D-pad arrow presses into new text selection offsets and filters key events down to those
 * coming from a physical D-pad. computeDpadSelectionResult resolves the selection anchor and asks
 * computeDpadRange for the new pair of offsets. onDpadKeyEvent wraps a modifier so that only
 * key-down arrow events from such a device reach the caller's handler, whose Boolean result
 * decides whether the event is consumed. reportDpadWorkaroundUsage reports a device only once,
 * guarded by a static flag.
 */
package app.ui.components2;

import android.view.InputDevice;
import android.view.KeyEvent;

import com.server.auditor.ssh.client.ui.components.DPadSelectionResult;
import com.server.auditor.ssh.client.ui.components.DpadWorkaroundUsageException;

import io.sentry.f5_2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.logging.ErrorLogger;

import t2.c_2;
import t2.d_2;
import t2.i_2;

public abstract class DpadSelectionKt {
   /**
    * Set on the first report and never cleared, so every later call returns without reporting.
    */
   private static boolean usageReported;

   // Key codes 19-22 are D-pad up, down, left and right
   private static final Pair computeDpadRange(int keyCode, boolean extendSelection, int selectionStart, int selectionEnd, int textLength, Integer anchor) {
      Integer zero = 0;
      // A collapsed selection has no fixed end, so the anchor argument is ignored and the caret
      // itself serves as anchor.
      boolean collapsed = selectionStart == selectionEnd;

      // The anchor is the fixed end of the selection; without one the lower bound is used
      int anchorIndex;
      if (!collapsed) {
         if (anchor != null) {
            anchorIndex = anchor;
         } else if (selectionStart > selectionEnd) {
            anchorIndex = selectionEnd;
         } else {
            anchorIndex = selectionStart;
         }
      } else {
         anchorIndex = selectionStart;
      }

      switch (keyCode) {
         case 19:
            // Up goes toward offset 0. Extending selects from 0 to the anchor, with or without an
            // existing selection, while a plain move puts the caret at 0.
            if (extendSelection) {
               if (collapsed) {
                  return new Pair(zero, anchorIndex);
               }

               return new Pair(zero, anchorIndex);
            }

            return new Pair(zero, zero);
         case 20:
            // Down mirrors up, going toward textLength.
            if (extendSelection) {
               if (collapsed) {
                  return new Pair(anchorIndex, textLength);
               }

               return new Pair(anchorIndex, textLength);
            }

            return new Pair(textLength, textLength);
         case 21: {
            if (extendSelection) {
               if (collapsed) {
                  // For example, a caret at 4 becomes (3, 4), and a caret at 0 stays at (0, 0)
                  // because of coerceAtLeast.
                  int moved = RangesKt.coerceAtLeast(selectionStart - 1, 0);
                  return new Pair(moved, anchorIndex);
               }

               int moved;
               // With a selection, the end that is not the anchor moves one step left. For
               // example, start 2, end 5 and anchor 2 give (2, 4), while anchor 5 with the same
               // range gives (1, 5).
               if (anchorIndex == selectionStart) {
                  moved = RangesKt.coerceAtLeast(selectionEnd - 1, 0);
               } else {
                  moved = RangesKt.coerceAtLeast(selectionStart - 1, 0);
               }

               if (anchorIndex == selectionStart) {
                  return new Pair(anchorIndex, moved);
               }

               return new Pair(moved, anchorIndex);
            }

            // A plain left move places the caret one left of the lower bound, even when a
            // selection exists. For example, selection 3..7 gives (2, 2).
            int caret = RangesKt.coerceAtLeast(Math.min(selectionStart, selectionEnd) - 1, 0);
            return new Pair(caret, caret);
         }
         case 22: {
            if (extendSelection) {
               if (collapsed) {
                  int moved = RangesKt.coerceAtMost(selectionEnd + 1, textLength);
                  return new Pair(anchorIndex, moved);
               }

               int moved;
               // For example, with textLength 6, start 2, end 5 and anchor 2 give (2, 6). The
               // moving end never passes textLength.
               if (anchorIndex == selectionStart) {
                  moved = RangesKt.coerceAtMost(selectionEnd + 1, textLength);
               } else {
                  moved = RangesKt.coerceAtMost(selectionStart + 1, textLength);
               }

               if (anchorIndex == selectionStart) {
                  return new Pair(anchorIndex, moved);
               }

               return new Pair(moved, anchorIndex);
            }

            // For example, selection 3..7 in text of length 10 gives (8, 8).
            int caret = RangesKt.coerceAtMost(Math.max(selectionStart, selectionEnd) + 1, textLength);
            return new Pair(caret, caret);
         }
         default:
            // Any other key code returns the selection unchanged.
            return new Pair(selectionStart, selectionEnd);
      }
   }

   /**
    * When not extending, the third value of the result is the new first offset. When extending, it
    * is the resolved anchor. For example, a plain left move from 3..7 gives (2, 2, 2). The anchor
    * is always resolved here and passed on as non-null.
    */
   public static final DPadSelectionResult computeDpadSelectionResult(int keyCode, boolean extendSelection, int selectionStart, int selectionEnd, int textLength, Integer anchor) {
      int anchorIndex;
      if (selectionStart != selectionEnd) {
         if (anchor != null) {
            anchorIndex = anchor;
         } else if (selectionStart > selectionEnd) {
            anchorIndex = selectionEnd;
         } else {
            anchorIndex = selectionStart;
         }
      } else {
         anchorIndex = selectionStart;
      }

      if (!extendSelection) {
         Pair range = computeDpadRange(keyCode, false, selectionStart, selectionEnd, textLength, anchorIndex);
         return new DPadSelectionResult(((Number)range.getFirst()).intValue(), ((Number)range.getSecond()).intValue(), ((Number)range.getFirst()).intValue());
      }

      Pair range = computeDpadRange(keyCode, true, selectionStart, selectionEnd, textLength, anchorIndex);
      return new DPadSelectionResult(((Number)range.getFirst()).intValue(), ((Number)range.getSecond()).intValue(), anchorIndex);
   }

   public static final b2.m_2 onDpadKeyEvent(b2.m_2 modifier, final Function1 onDpadKeyEvent) {
      Intrinsics.checkNotNullParameter(modifier, "<this>");
      Intrinsics.checkNotNullParameter(onDpadKeyEvent, "onDpadKeyEvent");
      return t2.f_2.b(modifier, new Function1() {
         public final Boolean onKeyEvent(KeyEvent keyEvent) {
            Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
            // Only ACTION_DOWN (0) is handled. Any other action, such as key-up, is reported as
            // not consumed.
            if (keyEvent.getAction() != 0) {
               return Boolean.FALSE;
            }

            InputDevice device = keyEvent.getDevice();
            boolean handled = false;
            // 513 is the D-pad input source, 257 the keyboard source
            if (device != null && device.supportsSource(513) && !device.isVirtual() && c_2.e(d_2.b(keyEvent), c_2.a.a()) && keyEvent.getSource() != 257) {
               switch (i_2.b(d_2.a(keyEvent))) {
                  case 19:
                  case 20:
                  case 21:
                  case 22:
                     // The callback's answer decides whether the event is consumed. Arrow events
                     // it declines are returned as unhandled.
                     handled = (Boolean)onDpadKeyEvent.invoke(t2.b_2.a(keyEvent));
                     break;
                  default:
                     break;
               }
            }

            return handled;
         }

         @Override
         public Object invoke(Object event) {
            // Bridges the untyped Function1 contract by unwrapping the t2.b_2 wrapper with f()
            // before handing the event to the typed handler.
            return this.onKeyEvent(((t2.b_2)event).f());
         }
      });
   }

   public static final void reportDpadWorkaroundUsage(InputDevice device) {
      Intrinsics.checkNotNullParameter(device, "device");
      if (!usageReported) {
         usageReported = true;
         // The device name and its sources bit set, written as a decimal string, are sent as the
         // map's toString() text under the tag dPadWorkaroundUsage. A DpadWorkaroundUsageException
         // then goes to ErrorLogger.
         f5_2.h(MapsKt.mapOf(TuplesKt.to("deviceName", device.getName()), TuplesKt.to("deviceSources", String.valueOf(device.getSources()))).toString(), "dPadWorkaroundUsage");
         ErrorLogger.instance.reportException(new DpadWorkaroundUsageException());
      }

   }
}
