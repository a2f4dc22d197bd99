/*
 * Saves a playlist from the form fields and then clears them. If an Xtream account is given and
 * the type field equals "XTREAM", the account's server URL replaces the URL field. The account's
 * username and password each replace their field when non-null. The seven values reach repository
 * in the order name, type, url, user, pass, epg, extra field.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;
import kotlin.text.StringsKt;

public final class PlaylistSaver implements Function0 {
    public final XtreamLink xtreamAccount;
    public final Function7 repository;
    public final MutableState serverUrl;
    public final MutableState playlistType;
    public final MutableState playlistName;
    public final MutableState username;
    public final MutableState password;
    public final MutableState epgUrl;
    public final MutableState extraField;

    public PlaylistSaver(XtreamLink xtreamAccount, Function7 repository, MutableState serverUrl, MutableState playlistType, MutableState playlistName, MutableState username, MutableState password, MutableState epgUrl, MutableState extraField) {
        this.xtreamAccount = xtreamAccount;
        this.repository = repository;
        this.serverUrl = serverUrl;
        this.playlistType = playlistType;
        this.playlistName = playlistName;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
        this.extraField = extraField;
    }

    @Override
    public final Object invoke() {
        MutableState serverUrl = this.serverUrl;
        // When the server URL is blank, nothing is saved and no field is cleared.
        if (!StringsKt.isBlank((String) serverUrl.getValue())) {
            MutableState playlistType = this.playlistType;
            XtreamLink xtreamAccount = this.xtreamAccount;
            // With no account, or with any other type text, the typed fields are the only source
            // of url, user and pass.
            if (!(xtreamAccount != null && PlaylistUiUtilsKt.areEqualNullable((String) playlistType.getValue(), "XTREAM"))) {
                xtreamAccount = null;
            }

            MutableState playlistName = this.playlistName;
            String name = (String) playlistName.getValue();
            String type = (String) playlistType.getValue();
            String url = xtreamAccount != null ? xtreamAccount.serverUrl : (String) serverUrl.getValue();
            MutableState username = this.username;
            // Example: an account with a username but a null password sends the account's username
            // together with the typed password.
            String user = xtreamAccount == null || (user = xtreamAccount.username) == null ? (String) username.getValue() : user;
            MutableState password = this.password;
            String pass = xtreamAccount == null || (pass = xtreamAccount.password) == null ? (String) password.getValue() : pass;
            String epg = (String) this.epgUrl.getValue();
            String extraField = (String) this.extraField.getValue();
            this.repository.invoke(name, type, url, user, pass, epg, extraField);
            // Clearing runs only after repository returns, so the fields keep their values if it
            // throws. playlistType is never cleared.
            playlistName.setValue("");
            serverUrl.setValue("");
            username.setValue("");
            password.setValue("");
            this.epgUrl.setValue("");
            this.extraField.setValue("");
        }
        return Unit.INSTANCE;
    }
}
