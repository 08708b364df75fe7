/*
 * Turns an index into a value by reading keys at that index and passing the element through
 * keyFunction; with LazyItemKeyFunction every index yields null.
 */
package app.melsalia.screens;

import fw.l_2;

import java.util.List;

public final class LazyItemsAccessor implements l_2 {
   final l_2 val$keyFunction;
   final List val$keys;

   public LazyItemsAccessor(l_2 keyFunction, List keys) {
      this.val$keyFunction = keyFunction;
      this.val$keys = keys;
   }

   public final Object getItem(int index) {
      return this.val$keyFunction.invoke(this.val$keys.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.getItem(((Number)index).intValue());
   }
}
