package calbetec;

/**
 * A node of a linked list; RemovedItem marks one that was taken out.
 */
public class ListNode {
}
