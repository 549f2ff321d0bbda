/*
 * Sets the conversationRepo field of a Msg_quick_Service to a Chat_repo taken from the held
 * Provider. The Object overload casts and forwards to the typed overload, which fetches a
 * repository and hands it to the static setter.
 */
package com.raldavex.messenger.general.exts;

import com.raldavex.messenger.reposms.Chat_repo;

import calbetec.MembersInjector;
import calbetec.Provider;

public final class Msg_quick_Service_MembersInjector implements MembersInjector {
    private final Provider conversationRepoProvider;

    public Msg_quick_Service_MembersInjector(Provider provider) {
        this.conversationRepoProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new Msg_quick_Service_MembersInjector(provider);
    }

    public static void injectConversationRepo(Msg_quick_Service msg_quick_Service, Chat_repo chat_repo) {
        // This plain assignment replaces any repository already set on the service.
        msg_quick_Service.conversationRepo = chat_repo;
    }

    public void injectMembers(Object obj) {
        // Passing anything other than a Msg_quick_Service throws ClassCastException here.
        injectMembers((Msg_quick_Service) obj);
    }

    public void injectMembers(Msg_quick_Service msg_quick_Service) {
        // The provider is queried on every injection, so each call may assign a different
        // Chat_repo.
        injectConversationRepo(msg_quick_Service, (Chat_repo) this.conversationRepoProvider.get());
    }
}
