/*
 * Gives every SFTP session callback an empty body, so a caller can pass an anonymous subclass that
 * overrides only the results it needs while the rest are dropped silently.
 */
package com.valmenex.termius.libtermius.wrappers.sftp;

import android.view.View;

import java.util.List;

import filesystem.FileSystemEntry;

/** A listener that ignores every result; callers override the ones they need. */
public class DefaultSftpSessionActionListener implements OnLibTermiusSftpSessionActionListener {

    @Override
    public void onGetPathRequestFinished(String path) {
    }

    @Override
    public void onLsRequestFinished(List<FileSystemEntry> files, String cwd) {
    }

    /**
     * A subclass that leaves this empty hides requests that fail outright, such as any request
     * made while no SFTP channel is open.
     */
    @Override
    public void onError(int error) {
    }

    @Override
    public void onGetHomePathRequestFinished(String path) {
    }

    @Override
    public void onRmRequestFinished(String error, String newpath) {
    }

    @Override
    public void onRenameRequestFinished(String error) {
    }

    @Override
    public void onRmDirRequestFinished(String error, String newpath, View.OnClickListener dialog) {
    }

    @Override
    public void showErrorMessage(String error) {
    }

    @Override
    public void onFilesListPrepared(boolean isRemoveAction, boolean isHidden, String path, List<FileSystemEntry> fileSystemEntries) {
    }
}
