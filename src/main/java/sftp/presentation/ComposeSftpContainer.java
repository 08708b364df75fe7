/*
 * Shows the SFTP screen inside a Fragment. onCreateView reads the session id from the fragment
 * arguments and returns the view that c_2.a builds for this fragment around a ContainerContent
 * lambda.
 */
package sftp.presentation;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import k5.c_2;

public final class ComposeSftpContainer extends Fragment {

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gw.t_2.g(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        BaseBundle arguments = this.requireArguments();
        gw.t_2.f(arguments, "requireArguments(...)");
        // Bundle.getInt returns 0 when the key is absent, and requireArguments fails when the
        // fragment has no arguments at all; the int is widened to the long that ContainerContent
        // stores.
        long sessionId = arguments.getInt("session_id_key");
        return c_2.a(this, u1.m_2.b(-466468354, true, new ContainerContent(sessionId)));
    }
}
