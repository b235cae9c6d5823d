/*
 * Sealed base type for the results that platform login or share callbacks hand back.
 */
package com.pelvilia.platform

sealed class PlatformResp
