package com.server.auditor.ssh.client.vaults.conflicts

import android.os.Parcel
import android.os.Parcelable

/** One entity being moved between vaults, as the conflicts screens take it: its type and local id. */
data class SourceEntitiesArgData(
    val entityType: String,
    val entityId: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entityType)
        dest.writeLong(entityId)
    }

    companion object CREATOR : Parcelable.Creator<SourceEntitiesArgData> {
        override fun createFromParcel(source: Parcel): SourceEntitiesArgData =
            SourceEntitiesArgData(source.readString().orEmpty(), source.readLong())

        override fun newArray(size: Int): Array<SourceEntitiesArgData?> = arrayOfNulls(size)
    }
}
