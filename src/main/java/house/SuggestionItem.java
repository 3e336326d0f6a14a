/*
 * A suggestion holding one body string, Parcelable so a search view can save and restore it.
 * writeToParcel writes the body and CREATOR reads it back as the same single string, so adding a
 * field means changing both together.
 */
package house;

import android.os.Parcel;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class SuggestionItem implements SearchSuggestion {

    private String mBody;

    public SuggestionItem(String body) {
        mBody = body;
    }

    @Override
    public String getBody() {
        return mBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBody);
    }

    public static final Creator<SuggestionItem> CREATOR = new Creator<SuggestionItem>() {
        @Override
        public SuggestionItem createFromParcel(Parcel in) {
            return new SuggestionItem(in.readString());
        }

        @Override
        public SuggestionItem[] newArray(int size) {
            return new SuggestionItem[size];
        }
    };
}
