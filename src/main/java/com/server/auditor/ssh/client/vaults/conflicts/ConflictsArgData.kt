package com.server.auditor.ssh.client.vaults.conflicts

import android.os.Parcel
import android.os.Parcelable

/**
 * One conflict of a move between vaults, as the conflicts screens take it: the entity in the way
 * (its type and local id) and the moved entity it conflicts with.
 */
data class ConflictsArgData(
    val entityType: String,
    val entityId: Long,
    val conflictingEntityId: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entityType)
        dest.writeLong(entityId)
        dest.writeLong(conflictingEntityId)
    }

    companion object CREATOR : Parcelable.Creator<ConflictsArgData> {
        override fun createFromParcel(source: Parcel): ConflictsArgData =
            ConflictsArgData(source.readString().orEmpty(), source.readLong(), source.readLong())

        override fun newArray(size: Int): Array<ConflictsArgData?> = arrayOfNulls(size)
    }
}
