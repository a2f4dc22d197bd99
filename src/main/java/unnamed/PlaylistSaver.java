package unnamed;

public final class PlaylistSaver implements ComposableContent {
    public final XtreamLink xtreamAccount;
    public final PlaylistRepository repository;
    public final LazyValue serverUrl;
    public final LazyValue playlistType;
    public final LazyValue playlistName;
    public final LazyValue username;
    public final LazyValue password;
    public final LazyValue epgUrl;
    public final LazyValue extraField;

    public PlaylistSaver(XtreamLink xtreamAccount, PlaylistRepository repository, LazyValue serverUrl, LazyValue playlistType, LazyValue playlistName, LazyValue username, LazyValue password, LazyValue epgUrl, LazyValue extraField) {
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
        LazyValue serverUrl = this.serverUrl;
        // When yn3.e0 returns true for the server URL, nothing is saved and no field is cleared.
        if (!yn3.e0((String) serverUrl.getValue())) {
            LazyValue playlistType = this.playlistType;
            XtreamLink xtreamAccount = this.xtreamAccount;
            // Saved account details take over only when the selected type equals "XTREAM"; for any
            // other type the typed values are used.
            if (!(xtreamAccount != null && PlaylistUiUtilsKt.areEqualNullable((String) playlistType.getValue(), "XTREAM"))) {
                xtreamAccount = null;
            }

            LazyValue playlistName = this.playlistName;
            String name = (String) playlistName.getValue();
            String type = (String) playlistType.getValue();
            // With an account, its server URL always replaces the typed one.
            String url = xtreamAccount != null ? xtreamAccount.serverUrl : (String) serverUrl.getValue();
            LazyValue username = this.username;
            // The account's username and password each win only when non-null; otherwise the typed
            // value is used.
            String user = xtreamAccount == null || (user = xtreamAccount.username) == null ? (String) username.getValue() : user;
            LazyValue password = this.password;
            String pass = xtreamAccount == null || (pass = xtreamAccount.password) == null ? (String) password.getValue() : pass;
            String epg = (String) this.epgUrl.getValue();
            String extraField = (String) this.extraField.getValue();
            this.repository.savePlaylist(name, type, url, user, pass, epg, extraField);
            // The inputs are cleared only after saving. playlistType is kept, so the type choice
            // stays for the next entry.
            playlistName.setValue("");
            serverUrl.setValue("");
            username.setValue("");
            password.setValue("");
            this.epgUrl.setValue("");
            this.extraField.setValue("");
        }
        return t24.a;
    }
}
