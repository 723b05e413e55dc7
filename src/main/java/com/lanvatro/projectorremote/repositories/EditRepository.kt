/*
 * Repository interface that declares no members.
 */
package com.lanvatro.projectorremote.repositories

interface EditRepository {

}
