/*
 * Holds a share URL and an invite code, either of which may be null.
 */
package com.galrimex.autocode.mvp.model.entity

class InviteEntity(val shareUrl: String?, val inviteCode: String?) {

}
