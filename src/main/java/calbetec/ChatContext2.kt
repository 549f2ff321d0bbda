package calbetec

/** The media viewer's view model under the name its callbacks use. */
typealias ChatContext2 = GalleryViewModel
