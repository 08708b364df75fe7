/*
 * Maps any item to null; its shared INSTANCE serves as the key function for LazyItemsAccessor.
 */
package app.melsalia.screens;

import fw.l_2;

public final class LazyItemKeyFunction implements l_2 {
   public static final LazyItemKeyFunction INSTANCE = new LazyItemKeyFunction();

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
