/*
 * Builds the strings for blocking or unblocking one user and passes them to h9.b. Kind 0 joins a
 * prefix chosen by user.isBlocked() with getDisplayLabel() and " ?"; any other kind picks one of
 * two fixed sentences in the same way. Both branches return e7.o_2.a.
 */
package app.ui;

import com.seldano.data.remote.dto.PublicUserDto;

import f0.h9;

public final class BlockUserDialogContent implements r7.e_2 {
    public final int kind;
    public final PublicUserDto user;

    public BlockUserDialogContent(PublicUserDto publicUserDto, int n) {
        this.kind = n;
        this.user = publicUserDto;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                i0.m_2 composer = (i0.m_2) object;
                i0.q composerImpl;
                // When the int's masked bits equal 2 (for example 2 or 6, since 6 & 0xB == 2) and
                // E() is true, only R() runs and nothing is passed to h9.b.
                if ((((Number) object2).intValue() & 0xB) == 2 && (composerImpl = (i0.q) composer).E()) {
                    composerImpl.R();
                } else {
                    PublicUserDto user = this.user;
                    // The prefix follows isBlocked, so the same instance yields the opposite
                    // wording once the user's blocked flag changes.
                    h9.b(a0.e_2.p(user.isBlocked() ? "D\u00e9bloquer " : "Bloquer ", user.getDisplayLabel(), " ?"), null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return e7.o_2.a;
            }
            default: {
                i0.m_2 composer = (i0.m_2) object;
                i0.q composerImpl;
                if ((((Number) object2).intValue() & 0xB) == 2 && (composerImpl = (i0.q) composer).E()) {
                    composerImpl.R();
                } else {
                    h9.b(this.user.isBlocked() ? "Vous pourrez \u00e0 nouveau voir son profil et ses randonn\u00e9es."
                            : "Vous ne verrez plus son profil ni ses randonn\u00e9es. Le suivi mutuel sera supprim\u00e9.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return e7.o_2.a;
            }
        }
    }
}
