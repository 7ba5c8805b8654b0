/*
 * Stores the newly checked radio button's id as decimal text in the fragment's emptyText, which is
 * later sent as the gender id; checkedId 7 becomes "7".
 */
package app.profile;

import android.widget.RadioGroup;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final PersonalDataFragment owner;

    public GenderCheckedListener(PersonalDataFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        owner.emptyText = ""+checkedId;
    }

}
