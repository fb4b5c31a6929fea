package com.huawei.hms.videoeditor.ui.support;

/**
 * A command that ffmpeg ended with a failure. message tells the exit code and holds ffmpeg's log of
 * the run; ConversionErrorContinuation reads it for the reason it shows.
 */
public final class ConversionException extends Exception {
    public final String message;

    public ConversionException(String message) {
        super(message);
        this.message = message;
    }
}
