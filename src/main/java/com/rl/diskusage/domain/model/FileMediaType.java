/*
 * Lists the four media categories a file can have: video, image, audio, other.
 */
package com.rl.diskusage.domain.model;

public enum FileMediaType {
    VIDEO,
    IMAGE,
    AUDIO,
    OTHER
}
