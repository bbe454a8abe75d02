/*
 * Models a single question, including its label, type, scoring, answer, rating scale and matrix
 * rows and columns, and makes it Parcelable so it can travel inside an Android Parcel.
 * writeToParcel writes every field in a fixed order and CREATOR.createFromParcel reads them back
 * in that same order. Nullable non-string fields are preceded by an int flag, where 0 means null
 * and 1 means a value follows. Nested Options, Answer, Row and Field objects write and read
 * themselves through their own parcel code, so the stream stays aligned only if each of them reads
 * exactly what it wrote.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import java.util.LinkedHashMap

/**
 * Every property is nullable, but id defaults to -1 rather than null. qNumber, qaPageType,
 * mandatory, rows and row are vars, so they can be set after construction.
 */
data class Question(

    val id: Long? = -1,
    val richText: String? = null,
    val question: String? = null,
    val questionType: Constants.QA_DATATYPE? = null,
    val description: String? = null,
    val answerRequired: Boolean? = false,
    val position: Int? = null,
    val ruleSupported: Boolean? = null,
    val commentsLabel: String? = null,
    val attachmentLabel: String? = null,
    val currentUserAuthorizedToApprove: Boolean? = null,
    val options: List<Options>? = listOf(),
    val trueLabel: String? = null,
    val falseLabel: String? = null,
    val fullScore: Int? = null,
    val score: Int? = null,
    val scorePercent: Float? = null,
    val answer: Answer? = null,
    val showTime: Boolean? = null,
    var qNumber: Int? = null,
    var qaPageType: Constants.QAPageTypeEnum? = null,
    var mandatory: Boolean? = null,

    // type rating
    val ratingScale: Int? = null,
    val ratingScaleRange: List<Int>? = listOf(),

    // for matrix
    var rows: List<Row>? = listOf(),
    var row: Row? = null,
    val columnVsFieldMap: LinkedHashMap<Long, Field>? = linkedMapOf(),

    ) : Parcelable {

    /**
     * Strings go through writeString, which handles null itself, so they get no flag. For example,
     * position = 3 writes the ints 1 then 3, while a null position writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A Question built with the default id writes 1 then -1, because only an explicit null
            // takes this branch.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(richText)
            writeString(question)
            if (questionType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum travels by name, and the reader rebuilds it with valueOf, which throws
                // if the name is not a constant of QA_DATATYPE.
                writeString(questionType.name)
            }
            writeString(description)
            if (answerRequired == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Booleans are stored as ints 1 or 0, and the reader turns any non-zero value back
                // into true.
                writeInt(if (answerRequired) 1 else 0)
            }
            if (position == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(position)
            }
            if (ruleSupported == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (ruleSupported) 1 else 0)
            }
            writeString(commentsLabel)
            writeString(attachmentLabel)
            if (currentUserAuthorizedToApprove == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (currentUserAuthorizedToApprove) 1 else 0)
            }
            if (options == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The element count is written before the elements, so the reader knows how many
                // Options to build.
                writeInt(options.size)
                for (element in options) {
                    element.writeToParcel(parcel, flags)
                }
            }
            writeString(trueLabel)
            writeString(falseLabel)
            if (fullScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fullScore)
            }
            if (score == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(score)
            }
            if (scorePercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(scorePercent)
            }
            if (answer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Answer serializes itself, so Answer.CREATOR must consume exactly the bytes
                // written here or every later field will be misread.
                answer.writeToParcel(parcel, flags)
            }
            if (showTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (showTime) 1 else 0)
            }
            if (qNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // qNumber is a var, so Kotlin cannot smart-cast it after the null check, and the
                // !! restates that it is non-null.
                writeInt(qNumber!!)
            }
            if (qaPageType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(qaPageType!!.name)
            }
            if (mandatory == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (mandatory!!) 1 else 0)
            }
            if (ratingScale == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ratingScale)
            }
            if (ratingScaleRange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The list is written as a count followed by one int per entry, matching the
                // List(readInt()){readInt()} reader.
                writeInt(ratingScaleRange.size)
                for ((index, number) in ratingScaleRange.withIndex()) {
                    writeInt(ratingScaleRange[index])
                }
            }
            if (rows == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rows!!.size)
                for (element in rows!!) {
                    element.writeToParcel(parcel, flags)
                }
            }
            if (row == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Here this is the same parcel object passed in, because of the enclosing
                // with(parcel).
                row!!.writeToParcel(this, flags)
            }

            if (columnVsFieldMap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The map is written as a count followed by key and value pairs in iteration
                // order, and rebuilding it into a linkedMapOf keeps that column order.
                writeInt(columnVsFieldMap.size)
                for ((key, value) in columnVsFieldMap) {
                    writeLong(key)
                    value.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Returns no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static CREATOR field to rebuild
     * Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<Question> {


        override fun createFromParcel(parcel: Parcel): Question {
            return with(parcel) {

                // Kotlin evaluates named arguments in the order they appear at the call site, so
                // this list of arguments is what fixes the read order, and it must mirror
                // writeToParcel field for field.
                Question(

                    id = if (readInt() == 0) null else readLong(),
                    richText = readString(),
                    question = readString(),
                    questionType = if (readInt() == 0) null else{
                        // The flag already promised a name, so readString() is expected to be
                        // non-null here.
                        Constants.QA_DATATYPE.valueOf(readString()!!)
                    },
                    description = readString(),
                    answerRequired = if (readInt() == 0) null else {
                        readInt() != 0
                    },
                    position = if (readInt() == 0) null else {
                        readInt()
                    },
                    ruleSupported = if (readInt() == 0) null else{
                        readInt() !=0
                    },
                    commentsLabel = readString(),
                    attachmentLabel = readString(),
                    currentUserAuthorizedToApprove = if (readInt() == 0) null else {readInt() !=0},
                    options = if (readInt() == 0) null else{

                        // List(n) calls its lambda n times in sequence, reading n Options one
                        // after another from the parcel.
                        List(readInt()){
                            Options.CREATOR.createFromParcel(parcel)
                        }
                                                           },
                    trueLabel = readString(),
                    falseLabel = readString(),
                    fullScore = if (readInt() == 0) null else readInt(),
                    score = if (readInt() == 0) null else readInt(),
                    scorePercent = if (readInt() == 0) null else readFloat(),
                    answer = if (readInt() == 0) null else Answer.CREATOR.createFromParcel(this),
                    showTime = if (readInt() == 0) null else readInt() != 0,
                    qNumber = if (readInt() == 0) null else readInt(),
                    qaPageType = if (readInt() == 0) null else Constants.QAPageTypeEnum.valueOf(readString()!!),
                    mandatory = if (readInt() == 0) null else readInt() !=0,
                    ratingScale = if (readInt() == 0) null else readInt(),
                    ratingScaleRange = if (readInt() == 0) null else List(readInt()){readInt()},
                    rows = if (readInt() == 0) null else{
                        // Reads the count and then that many Row objects in order before
                        // converting the array to a list.
                        Array(readInt()){
                            Row.createFromParcel(this)
                        }.toList()
                    },
                    row = if (readInt() == 0) null else Row.createFromParcel(this),
                    columnVsFieldMap = if (readInt() == 0) null else linkedMapOf<Long, Field>().apply {
                        repeat(readInt()) {
                            // Inside apply, this is the map being filled, so this@with refers back
                            // to the parcel. The key is read before its Field, matching the write
                            // order.
                            put(readLong(), Field.CREATOR.createFromParcel(this@with))
                        }
                    }

                )

            }

        }

        /**
         * Android uses this to create typed arrays of Question, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }
}
