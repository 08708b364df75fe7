package com.valmenex.termius.libtermius.wrappers.sftp;

import android.view.View;

import java.util.List;

import filesystem.FileSystemEntry;

/**
 * Results of the SFTP requests of a {@link FileSystemSessionTransport}. Each request answers through
 * the one method named for it, or through {@link #onError(int)} with an SFTP status code.
 */
public interface OnLibTermiusSftpSessionActionListener {

    /** The folder a change of path resolved to. */
    void onGetPathRequestFinished(String path);

    /** The entries of a listed folder; on failure files is null and cwd carries the error message. */
    void onLsRequestFinished(List<FileSystemEntry> files, String cwd);

    void onError(int error);

    void onGetHomePathRequestFinished(String path);

    /** A file was removed (error null) or not; newpath is the folder to show afterwards. */
    void onRmRequestFinished(String error, String newpath);

    void onRenameRequestFinished(String error);

    /** A folder was removed (error null) or not; newpath is the folder to show afterwards. */
    void onRmDirRequestFinished(String error, String newpath, View.OnClickListener dialog);

    void showErrorMessage(String error);

    /**
     * The entries under path, each named relative to path, every folder before its contents.
     */
    void onFilesListPrepared(boolean isRemoveAction, boolean isHidden, String path, List<FileSystemEntry> fileSystemEntries);
}
