/*
 * Supplies MelsaLiaParametersEditorViewModel with a fixed set of starting values: the credentials
 * username and password, an ssh key id, the passwordless choice, and the melsaLia username and
 * local id. The public constructor takes an extra marker argument and forwards to the private one,
 * which checks and stores the values. create then passes those values unchanged to each new view
 * model.
 */
package keyimport;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.server.auditor.ssh.client.ui.keyselector.domain.MelsaLiaParametersEditorViewModel;

import gw.DefaultConstructorMarker;
import gw.Intrinsics;

/**
 * Builds MelsaLiaParametersEditorViewModel with initial credentials, key id and passwordless choice
 * for one ssh id.
 */
public final class MelsaLiaParametersEditorViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final String initCredentialsUsername;

    private final String initCredentialsPassword;

    /**
     * Unlike the usernames and the password, this value is not null-checked, so null is accepted
     * and passed on.
     */
    private final String initSshKeyId;

    private final boolean initUsePasswordless;

    private final String melsaLiaUsername;

    private final long melsaLiaLocalId;

    /**
     * The trailing marker argument is ignored; it only gives this constructor a signature
     * different from the private one.
     */
    public /* synthetic */ MelsaLiaParametersEditorViewModelFactory(
            String initCredentialsUsername,
            String initCredentialsPassword,
            String initSshKeyId,
            boolean initUsePasswordless,
            String melsaLiaUsername,
            long melsaLiaLocalId,
            DefaultConstructorMarker $constructor_marker
    ) {
        this(
                initCredentialsUsername,
                initCredentialsPassword,
                initSshKeyId,
                initUsePasswordless,
                melsaLiaUsername,
                melsaLiaLocalId
        );
    }

    private MelsaLiaParametersEditorViewModelFactory(
            String initCredentialsUsername,
            String initCredentialsPassword,
            String initSshKeyId,
            boolean initUsePasswordless,
            String melsaLiaUsername,
            long melsaLiaLocalId
    ) {
        // The ssh key id is the only reference argument that is not checked here.
        Intrinsics.checkNotNullParameter(initCredentialsUsername, "initCredentialsUsername");
        Intrinsics.checkNotNullParameter(initCredentialsPassword, "initCredentialsPassword");
        Intrinsics.checkNotNullParameter(melsaLiaUsername, "melsaLiaUsername");
        this.initCredentialsUsername = initCredentialsUsername;
        this.initCredentialsPassword = initCredentialsPassword;
        this.initSshKeyId = initSshKeyId;
        this.initUsePasswordless = initUsePasswordless;
        this.melsaLiaUsername = melsaLiaUsername;
        this.melsaLiaLocalId = melsaLiaLocalId;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts a supertype of MelsaLiaParametersEditorViewModel. Any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(MelsaLiaParametersEditorViewModel.class)) {
            // Every call builds a new view model from the same stored values, so a recreated view
            // model starts from the same initial state.
            return (ViewModel) (new MelsaLiaParametersEditorViewModel(
                    this.initCredentialsUsername,
                    this.initCredentialsPassword,
                    this.initSshKeyId,
                    this.initUsePasswordless,
                    this.melsaLiaUsername,
                    this.melsaLiaLocalId,
                    null
            ));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: modelClass: " + modelClass.getName());
        }
    }
}
