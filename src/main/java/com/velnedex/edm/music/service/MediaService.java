/*
 * Declares no members. Everything it does comes from MediaServiceBase.
 */
package com.velnedex.edm.music.service;

import mediaservice.MediaServiceBase;

public final class MediaService extends MediaServiceBase {
}
