/*
 * A serializable favorite entry that links a user id to a target id and name, with a type code and
 * its own favorite id.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;

public class UserFavorite implements Serializable {

   public int favoriteId;
   public int type;
   public int userId;
   public int targetId;
   public String targetName;
}
