/*
 * Renders one row of a lazily built device-key list. For the given index it takes the
 * DeviceKeyData from keys. It then emits t2_2.a with the value 10 or 15, chosen by the t_2.c test
 * between that entry and v_2.l0 of filteredDevices. Last, it shows the row through
 * DeviceKeyRow.show with the entry's type, name, key body and formatted creation date.
 */
package app.melsalia.screens;

import z.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import b2.m_2;

import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.DetailsScreenViewModel;

import formatting.DateFormatter;

import fw.r_2;

import gw.t_2;

import java.util.List;

import app.coroutines.m0_2;

import sv.v_2;

import ui.sshid.components.DeviceKeyRow;

import x3.h_2;

import z.t2_2;

public final class DeviceKeyItemContent implements r_2 {
   /**
    * Source of the entry for each index; the list code in MelsaLiaDetailsScreenKt passes the same
    * filtered list for both fields.
    */
   final List val$keys;
   final List val$filteredDevices;

   public DeviceKeyItemContent(List val$keys, List val$filteredDevices) {
      this.val$keys = val$keys;
      this.val$filteredDevices = val$filteredDevices;
   }

   /**
    * In $dirty1 the scope uses bits 2/4 and the index uses 16/32, the higher value meaning
    * changed; a slot the caller already filled is kept as given.
    */
   public final void invoke(b0.e_2 $this$itemsIndexed, int index, Composer $composer, int $dirty1) {
      if (($dirty1 & 6) == 0) {
         $dirty1 |= $composer.changed($this$itemsIndexed) ? 4 : 2;
      }

      if (($dirty1 & 48) == 0) {
         $dirty1 |= $composer.changed(index) ? 32 : 16;
      }

      // Masking with 147 keeps the low flag plus both slots; the result equals 146 only when both
      // are unchanged, letting shouldExecute skip the row.
      if (!$composer.shouldExecute(($dirty1 & 147) != 146, $dirty1 & 1)) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            // The key 802480018 matches the one the list code passes to u1.m_2.b when wrapping
            // this object.
            ComposerKt.traceEventStart(802480018, $dirty1, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
         }

         // An index outside keys throws IndexOutOfBoundsException from List.get.
         DetailsScreenViewModel.DeviceKeyData deviceKey = (DetailsScreenViewModel.DeviceKeyData)this.val$keys.get(index);
         $composer.startReplaceGroup(1693389959);
         // The last item gets a smaller spacer above it
         if (t_2.c(v_2.l0(this.val$filteredDevices), deviceKey)) {
            $composer.startReplaceGroup(1693413177);
            t2_2.a(SizeKt.i(m_2.a_5, h_2.m(10)), $composer, 6);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1693515353);
            t2_2.a(SizeKt.i(m_2.a_5, h_2.m(15)), $composer, 6);
            $composer.endReplaceGroup();
         }

         // The trailing 16 marks the fifth argument, passed as null, as defaulted.
         DeviceKeyRow.show(deviceKey.getDeviceType(), deviceKey.getDeviceName(), deviceKey.getKeyBody(), DateFormatter.INSTANCE.format(deviceKey.getCreatedAt()), null, $composer, 0, 16);
         $composer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4) {
      // Unboxes the generic arguments, so a null index or flag value throws NullPointerException.
      this.invoke((b0.e_2)p1, ((Number)p2).intValue(), (Composer)p3, ((Number)p4).intValue());
      return m0_2.a;
   }
}
