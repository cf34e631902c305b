/*
 * Renders the event form as a column: text fields for title, description, date and place, then a
 * row pairing latitude and longitude. Unless imageHidden is set, it adds either a cover preview
 * with a change button or a single button to pick a cover. Each field reads its text from a
 * MutableState owned by the caller and writes back through a change handler, which is built only
 * when the composer's slot holds the i0.l_2.a marker. Title and date also get an error-flag state
 * that decides whether a supporting message shows.
 */
package app.event.detail

import android.net.Uri
import coil.compose.SingletonAsyncImage as SingletonAsyncImageKt
import f0.d6_2
import f0.j2_2
import androidx.compose.runtime.MutableState as b1_2
import i0.m_2
import i0.q
import n1.w0_2
import androidx.activity.result.ActivityResultLauncher
import app.activity.PickerAction
import s.s0_2
import s.x0_2
import s.y0_2
import admin.ui.StateSetter

/**
 * The MutableState values are shared with whoever built this object, so reads of value here and
 * writes through the handlers reach the same holders.
 */
class EventFormContent(
    val imageHidden: Boolean,
    val titleText: b1_2<String>,
    val titleError: b1_2<Boolean>,
    val descriptionText: b1_2<String>,
    val dateText: b1_2<String>,
    val dateError: b1_2<Boolean>,
    val placeText: b1_2<String>,
    val latitudeText: b1_2<String>,
    val longitudeText: b1_2<String>,
    val imageUri: b1_2<Uri?>,
    val pickImageLauncher: c.m_2<*, *>,
) : (m_2, Int) -> Unit {
    /**
     * The drawing branch works in a fixed order: open the column, emit the four text fields, open
     * and close the coordinate row, emit the optional image section, and close the column last.
     */
    override fun invoke(composer: m_2, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 0xb) == 2 && (composer as q).E()) {
            (composer as q).R()
        } else {
            // This one modifier value is reused by the title, description, date and place fields,
            // by the cover box and by the pick button, so changing it affects all of them.
            val fillWidth: u0.Modifier = androidx.compose.foundation.layout.d_2.a
            val columnModifier = f4.u_2.H(fillWidth, f4.u_2.E(composer))
            val arrangement = s.i_2.a
            val columnSpacing = s.f_2(12f)
            val composerImpl = composer as q

            // Column holding all form fields
            composerImpl.X(-483455358)
            val columnPolicy = s.t_2.a(columnSpacing, u0.c_2.q, composerImpl)
            composerImpl.X(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val nodeFactory = p1.j.b
            val columnContent = w0_2.h(columnModifier)
            composerImpl.a0()
            // This node sequence repeats for the row and the box: a0, then n(nodeFactory) when O
            // is true or m0() otherwise, then S for the policy and locals, then m for the hash
            // only when O is true or M() differs from the value read from P.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.m0()
            }
            val setPolicy = p1.j.f
            i0.s_2.S(composerImpl, columnPolicy, setPolicy)
            val setLocals = p1.j.e
            i0.s_2.S(composerImpl, columnLocals, setLocals)
            val setHash = p1.j.g
            if (composerImpl.O || composerImpl.M() != columnHash) {
                m.c_2.m(columnHash, composerImpl, columnHash, setHash)
            }
            // The key 2058660585 is used again for the row and the box, and each of these three
            // openings is matched by a later m.c_2.q call.
            m.c_2.p(composerImpl, columnContent, composerImpl, 0, 2058660585)

            // The error flag and the supporting text both come from titleError, so the title
            // message appears exactly when the field is flagged.
            val title = titleText.value
            val titleInvalid = titleError.value
            val titleErrorShown = titleError.value
            val titleSupporting = if (titleErrorShown) TextStyles.titleRequired else null
            // Each field's handler lookup is wrapped in X with its own number and is closed by
            // s(false) as soon as the handler is resolved.
            composerImpl.X(738875595)
            var titleChange = composerImpl.M()
            val empty = i0.l_2.a
            // A new handler is built and stored with j0 only when M() returns the very object
            // i0.l_2.a; otherwise the stored instance is reused, so later passes keep the same
            // handler object.
            if (titleChange === empty) {
                // Unlike the plain fields, this handler receives both the text state and the error
                // flag state. The title uses 0 and the date uses 1.
                titleChange = ErrorFieldChange(0, titleText, titleError)
                composerImpl.j0(titleChange)
            }
            // The cast checks only that the object is a one-argument function, and any other
            // object throws ClassCastException.
            val onTitleChange = titleChange as (String) -> Unit
            composerImpl.s(false)
            // The positional arguments are the text, the handler and the modifier, then the label
            // in seventh place, the supporting text and invalid flag in eleventh and twelfth, then
            // true, 0, 0, and three trailing ints that differ per field.
            d6_2.a(
                title, onTitleChange, fillWidth, false, false, null, TextStyles.titleLabel, null, null, null,
                titleSupporting, titleInvalid, null, null, null, true, 0, 0, null, null, null,
                composerImpl, 1573296, 12582912, 8245176,
            )

            val description = descriptionText.value
            composerImpl.X(738889949)
            var descriptionChange = composerImpl.M()
            if (descriptionChange === empty) {
                // Fields without an error flag use StateSetter with a per-field number: 14 here,
                // 15 for place, 16 for latitude and 17 for longitude.
                descriptionChange = StateSetter(descriptionText, 14)
                composerImpl.j0(descriptionChange)
            }
            val onDescriptionChange = descriptionChange as (String) -> Unit
            composerImpl.s(false)
            // Only the description passes false, 4 and 2 as its sixteenth to eighteenth arguments;
            // every other field passes true, 0, 0.
            d6_2.a(
                description, onDescriptionChange, fillWidth, false, false, null, TextStyles.descriptionLabel,
                null, null, null, null, false, null, null, null, false, 4, 2, null, null, null,
                composerImpl, 1573296, 905969664, 7602104,
            )

            val date = dateText.value
            val dateInvalid = dateError.value
            // dateError is read twice, so the invalid flag and the dateFormatHint message switch
            // together, and null is passed while the flag is false.
            val dateSupporting = if (dateError.value) TextStyles.dateFormatHint else null
            composerImpl.X(738900365)
            var dateChange = composerImpl.M()
            if (dateChange === empty) {
                dateChange = ErrorFieldChange(1, dateText, dateError)
                composerImpl.j0(dateChange)
            }
            val onDateChange = dateChange as (String) -> Unit
            composerImpl.s(false)
            d6_2.a(
                date, onDateChange, fillWidth, false, false, null, TextStyles.dateTimeLabel,
                TextStyles.dateFormatPlaceholder, null, null, dateSupporting, dateInvalid, null, null,
                null, true, 0, 0, null, null, null,
                composerImpl, 14156208, 12582912, 8245048,
            )

            val place = placeText.value
            composerImpl.X(738917246)
            var placeChange = composerImpl.M()
            if (placeChange === empty) {
                placeChange = StateSetter(placeText, 15)
                composerImpl.j0(placeChange)
            }
            val onPlaceChange = placeChange as (String) -> Unit
            composerImpl.s(false)
            d6_2.a(
                place, onPlaceChange, fillWidth, false, false, null, TextStyles.placeNameLabel,
                ExtraTextStyles.secondaryTitleStyle, null, null, null, false, null, null, null, true, 0, 0,
                null, null, null,
                composerImpl, 14156208, 12582912, 8257336,
            )

            // Row with latitude and longitude side by side
            val gap = 8f
            // The gap value of 8f is used twice: as the row spacing here and as the value given to
            // a_2.i for the change button.
            val rowSpacing = s.f_2(gap)
            composerImpl.X(693286680)
            val rowPolicy = x0_2.a(rowSpacing, u0.c_2.n, composerImpl)
            composerImpl.X(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.o()
            // The plain modifier u0.n_2.a is the base for the row, both coordinate fields and the
            // change button, not the fillWidth value that the column's fields use.
            val modifier = u0.n_2.a
            val rowContent = w0_2.h(modifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.m0()
            }
            i0.s_2.S(composerImpl, rowPolicy, setPolicy)
            i0.s_2.S(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.M() != rowHash) {
                m.c_2.m(rowHash, composerImpl, rowHash, setHash)
            }
            m.c_2.p(composerImpl, rowContent, composerImpl, 0, 2058660585)

            val latitude = latitudeText.value
            val rowScope = y0_2.a
            // The latitude and longitude fields get the same y0_2.a modifier, so they are laid out alike
            // within the row.
            val latitudeModifier = y0_2.a(rowScope, modifier)
            composerImpl.X(-2052870088)
            var latitudeChange = composerImpl.M()
            if (latitudeChange === empty) {
                latitudeChange = StateSetter(latitudeText, 16)
                composerImpl.j0(latitudeChange)
            }
            val onLatitudeChange = latitudeChange as (String) -> Unit
            composerImpl.s(false)
            d6_2.a(
                latitude, onLatitudeChange, latitudeModifier, false, false, null, TextStyles.latitudeLabel,
                TextStyles.latitudePlaceholder, null, null, null, false, null, null, null, true, 0, 0,
                null, null, null,
                composerImpl, 14155824, 12582912, 8257336,
            )

            val longitude = longitudeText.value
            val longitudeModifier = y0_2.a(rowScope, modifier)
            composerImpl.X(-2052858248)
            var longitudeChange = composerImpl.M()
            if (longitudeChange === empty) {
                longitudeChange = StateSetter(longitudeText, 17)
                composerImpl.j0(longitudeChange)
            }
            val onLongitudeChange = longitudeChange as (String) -> Unit
            composerImpl.s(false)
            d6_2.a(
                longitude, onLongitudeChange, longitudeModifier, false, false, null, TextStyles.longitudeLabel,
                TextStyles.longitudePlaceholder, null, null, null, false, null, null, null, true, 0, 0,
                null, null, null,
                composerImpl, 14155824, 12582912, 8257336,
            )
            // This closes the coordinates row. The image section below is a sibling inside the column.
            m.c_2.q(composerImpl, false, true, false, false)

            composerImpl.X(738956354)
            // The group opened just above is entered even when imageHidden is true; in that case
            // nothing is emitted inside it.
            if (!imageHidden) {
                val selectedImage = imageUri.value
                val launcher = pickImageLauncher
                // The choice depends only on whether imageUri currently holds a value, and each
                // branch opens its own numbered group and closes it with s(false).
                if (selectedImage != null) {
                    // Cover preview with a button to change it
                    composerImpl.X(1432849928)
                    val boxModifier = androidx.compose.foundation.layout.d_2.d(fillWidth, 120f)
                    composerImpl.X(733328855)
                    val boxPolicy = s.n_2.c(u0.c_2.g, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.o()
                    val boxContent = w0_2.h(boxModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, boxPolicy, setPolicy)
                    i0.s_2.S(composerImpl, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != boxHash) {
                        m.c_2.m(boxHash, composerImpl, boxHash, setHash)
                    }
                    m.c_2.p(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    // imageUri.value is read again here instead of using selectedImage, and Coil
                    // loads the image from that Uri.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        imageUri.value, "Aper\u00e7u couverture",
                        androidx.compose.foundation.layout.d_2.c, null, null, null, n1.i_2.a, 0f, null, 0, false,
                        null, composerImpl, 1573304, 0, 4024,
                    )
                    // pickImageLauncher is declared as c.m_2<*, *>, so this cast throws unless the
                    // object is an ActivityResultLauncher; PickerAction gets 2 here and 3 in the
                    // no-cover branch.
                    val changeImage = PickerAction(2, launcher as ActivityResultLauncher<Any>)
                    val topEnd = u0.c_2.m
                    // The button is placed with u0.c_2.m inside the box, and gap is then applied
                    // through a_2.i.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.b_2.a.align(modifier, topEnd), gap,
                    )
                    val horizontal = 10f
                    val vertical = 4f
                    j2_2.o(
                        changeImage, buttonModifier, false, null, null, null,
                        s0_2(horizontal, vertical, horizontal, vertical), null, TextStyles.changeButton,
                        composerImpl, 817889280, 380,
                    )
                    // This closes the box, and the s(false) that follows closes the preview
                    // branch's group.
                    m.c_2.q(composerImpl, false, true, false, false)
                    composerImpl.s(false)
                } else {
                    // No cover yet: button to pick one
                    composerImpl.X(1433778626)
                    // With no cover, the pick button takes fillWidth on its own instead of sitting
                    // inside a box.
                    j2_2.o(
                        PickerAction(3, launcher as ActivityResultLauncher<Any>), fillWidth, false, null, null, null, null, null,
                        TextStyles.coverPhotoButton, composerImpl, 805306416, 508,
                    )
                    composerImpl.s(false)
                }
            }
            // The column is closed with a flag pattern that differs from the closes of the row and
            // the box, and the s(false) after it ends the group opened before the image section.
            m.c_2.q(composerImpl, false, false, true, false)
            composerImpl.s(false)
        }
    }
}
