/*
 * Holds the texts and the cancelable flag for a CustomDialog and flattens them into a Parcel, so
 * they can travel inside a fragment arguments Bundle. writeToParcel and the Parcel constructor
 * must keep the same order: one int, five strings, then one byte.
 */
package it.caltanix.app.util.popup

import android.os.Parcel
import android.os.Parcelable

data class DialogUiModel(
    var imageResId: Int = 0,
    var title: String = "",
    var message: String = "",
    var pin: String = "",
    var cancelButtonLabel: String = "",
    var confirmButtonLabel: String = "",
    var cancelable:Boolean = true
) : Parcelable {
    /**
     * A null string read back becomes empty, which the dialog treats as hidden; any nonzero byte
     * means cancelable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageResId)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(pin)
        parcel.writeString(cancelButtonLabel)
        parcel.writeString(confirmButtonLabel)
        // Parcel has no boolean writer here, so true is stored as 1 and false as 0.
        parcel.writeByte(if (cancelable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object when the Bundle is read.
     */
    companion object CREATOR : Parcelable.Creator<DialogUiModel> {
        override fun createFromParcel(parcel: Parcel): DialogUiModel {
            return DialogUiModel(parcel)
        }

        override fun newArray(size: Int): Array<DialogUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
