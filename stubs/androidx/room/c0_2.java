// Minified name of androidx.room.RoomDatabase: is the real one (the app's database extends it).
package androidx.room;

public abstract class c0_2 extends RoomDatabase {
}
