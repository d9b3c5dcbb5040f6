/*
 * A cover resource: the shared id, type and relationship fields, with CoverAttributes.
 */
package com.welvovio.api.mangadex.model;

import com.welvovio.api.mangadex.model.attribute.CoverAttributes;

import java.io.Serializable;

public final class MDexCover extends MDexResponseData<CoverAttributes> implements Serializable {

}
